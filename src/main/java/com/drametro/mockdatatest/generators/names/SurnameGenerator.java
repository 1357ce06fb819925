/*
 * Returns one surname drawn uniformly, through RandomUtils, from the SURNAMES dataset in the
 * context's registry, using the context's random generator.
 */
package com.drametro.mockdatatest.generators.names;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.datasets.DatasetKey;

/**
 * Gera sobrenomes com base no conjunto embarcado.
 */
public final class SurnameGenerator implements MockGenerator<String> {

    @Override
    public String gerar(final MockGenerationContext context) {
        return RandomUtils.selecionar(context.aleatorio(),
                context.registroConjuntos().exigir(DatasetKey.SURNAMES));
    }
}
