package com.drametro.mockdatatest.generators.documents;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.formats.FormatPattern;

/**
 * Gerador de CNPJ com dígitos verificadores válidos.
 */
public final class CnpjGenerator implements MockGenerator<String> {

    private static final int[] PESOS_PRIMEIRO = {5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
    private static final int[] PESOS_SEGUNDO = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

    private final boolean masked;

    public CnpjGenerator(boolean masked) {
        this.masked = masked;
    }

    /**
     * Inicia um gerador que devolve o CNPJ no formato mascarado padrão.
     */
    public static CnpjGenerator masked() {
        return new CnpjGenerator(true);
    }

    /**
     * Inicia um gerador que devolve o CNPJ sem aplicar máscara.
     */
    public static CnpjGenerator unmasked() {
        return new CnpjGenerator(false);
    }

    /**
     * Gera um CNPJ com 12 dígitos aleatórios seguidos de dois dígitos verificadores.
     */
    @Override
    public String gerar(MockGenerationContext context) {
        int[] digitos = new int[14];
        String base = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), 12);
        for (int i = 0; i < base.length(); i++) {
            digitos[i] = base.charAt(i) - '0';
        }

        // O segundo dígito considera o primeiro, que precisa estar no índice 12 antes do cálculo.
        digitos[12] = calculateDigit(digitos, PESOS_PRIMEIRO);
        digitos[13] = calculateDigit(digitos, PESOS_SEGUNDO);

        StringBuilder raw = new StringBuilder();
        for (int digit : digitos) {
            raw.append(digit);
        }

        if (!masked) {
            return raw.toString();
        }

        FormatPattern pattern = context.registroFormatos().exigir("document.cnpj.masked");
        return pattern.apply(raw.toString());
    }

    /**
     * Soma ponderada módulo 11: resto menor que 2 dá 0, senão 11 menos o resto.
     */
    private int calculateDigit(int[] digitos, int[] pesos) {
        int soma = 0;
        for (int i = 0; i < pesos.length; i++) {
            soma += digitos[i] * pesos[i];
        }
        int resto = soma % 11;
        return resto < 2 ? 0 : 11 - resto;
    }
}
