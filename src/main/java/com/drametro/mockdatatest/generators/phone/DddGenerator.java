/*
 * Returns one code from a fixed, immutable list of eighteen two-digit strings, picked by
 * RandomUtils.selecionar with the context's random source.
 */
package com.drametro.mockdatatest.generators.phone;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;

import java.util.List;

/**
 * Generates valid Brazilian DDD codes.
 */
public final class DddGenerator implements MockGenerator<String> {

    /**
     * Adding a code to this list widens the possible outputs with no other change.
     */
    private static final List<String> DDD_CODES = List.of(
            "11","12","13","19","21","22","24","27","31","41","47","51","61",
            "62","71","81","85","91"
    );

    @Override
    public String gerar(final MockGenerationContext context) {
        return RandomUtils.selecionar(context.aleatorio(), DDD_CODES);
    }
}
