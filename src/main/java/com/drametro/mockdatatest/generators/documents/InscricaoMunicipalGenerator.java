package com.drametro.mockdatatest.generators.documents;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;

/**
 * Gera uma inscrição municipal padronizada.
 */
public final class InscricaoMunicipalGenerator implements MockGenerator<String> {

    private final int length;

    /**
     * Inicia o gerador com o tamanho padrão.
     */
    public InscricaoMunicipalGenerator() {
        // The default length is 11. The output is plain random digits with no check digit.
        this(11);
    }

    public InscricaoMunicipalGenerator(int length) {
        // The length is passed unchecked to RandomUtils.sequenciaNumericaAleatoria.
        this.length = length;
    }

    /**
     * Gera uma inscrição municipal aleatória com o tamanho configurado.
     */
    @Override
    public String gerar(MockGenerationContext context) {
        return RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), length);
    }
}
