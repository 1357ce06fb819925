package com.drametro.mockdatatest.generators.documents;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;

/**
 * Gera uma inscrição estadual numérica simples.
 */
public final class InscricaoEstadualGenerator implements MockGenerator<String> {

    private final int length;

    /**
     * Inicia o gerador com o tamanho padrão.
     */
    public InscricaoEstadualGenerator() {
        // The default length is 12. The output is plain random digits with no check digit.
        this(12);
    }

    public InscricaoEstadualGenerator(int length) {
        // The length is passed unchecked to RandomUtils.sequenciaNumericaAleatoria.
        this.length = length;
    }

    /**
     * Gera uma inscrição estadual com o tamanho configurado.
     */
    @Override
    public String gerar(MockGenerationContext context) {
        return RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), length);
    }
}
