/*
 * Builds a CompanyProfile from the context's Random. A segment and a legal suffix from fixed lists
 * frame a five-character alphabetic string to form the corporate name. The trade name pairs the
 * same segment with one of four fixed words. The CNAE code comes from the CNAE_CODES dataset, and
 * the head-office flag is a random boolean. A CNPJ is not part of the profile and is produced
 * separately through gerarCnpj.
 */
package com.drametro.mockdatatest.generators.company;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.datasets.DatasetKey;
import com.drametro.mockdatatest.generators.documents.CnpjGenerator;

import java.util.List;

/**
 * Gera perfis de empresas com dados fictícios.
 * 
 * @see CompanyProfile
 * @see MockGenerationContext
 */
public final class CompanyGenerator implements MockGenerator<CompanyProfile> {

    private static final List<String> SUFIXOS_EMPRESARIAIS = List.of("LTDA", "ME", "EPP", "SA");
    private static final List<String> SEGMENTOS = List.of(
            "Tecnologia",
            "Alimentos",
            "Servicos",
            "Logistica",
            "Educacao",
            "Energia",
            "Saude");

    @Override
    public CompanyProfile gerar(MockGenerationContext context) {
        String segmento = RandomUtils.selecionar(context.aleatorio(), SEGMENTOS);
        String sufixo = RandomUtils.selecionar(context.aleatorio(), SUFIXOS_EMPRESARIAIS);
        // Example: segment "Energia", random letters "abcde" and suffix "LTDA" give the corporate
        // name "Energia abcde LTDA".
        String nomeBase = segmento + " " + RandomUtils.sequenciaAlfabeticaAleatoria(context.aleatorio(), 5);
        String razaoSocial = nomeBase + " " + sufixo;
        // The trade name carries neither the random letters nor the suffix, so profiles with the
        // same segment can share a trade name while their corporate names differ.
        String nomeFantasia = segmento + " " + RandomUtils.selecionar(context.aleatorio(),
                List.of("Brasil", "Solucoes", "Nacional", "Rapido"));
        String cnae = RandomUtils.selecionar(context.aleatorio(),
                context.registroConjuntos().exigir(DatasetKey.CNAE_CODES));
        boolean matriz = context.aleatorio().nextBoolean();
        return new CompanyProfile(razaoSocial, nomeFantasia, cnae, matriz);
    }

    /**
     * The flag chooses between CnpjGenerator.masked() and unmasked(). The result is returned only,
     * not stored in any profile.
     */
    public String gerarCnpj(MockGenerationContext context, boolean mascarado) {
        return mascarado ? CnpjGenerator.masked().gerar(context)
                : CnpjGenerator.unmasked().gerar(context);
    }
}
