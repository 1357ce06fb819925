/*
 * Builds a seven-character plate string laid out as three letters, a digit, a letter and two
 * digits, drawing each position separately from the context's random source.
 */
package com.drametro.mockdatatest.generators.vehicle;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;

import java.util.Random;

/**
 * Generates Mercosul-compatible vehicle plate identifiers.
 */
public final class VehiclePlateGenerator implements MockGenerator<String> {

    @Override
    public String gerar(final MockGenerationContext context) {
        Random random = context.aleatorio();
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder builder = new StringBuilder();
        builder.append(randomChar(random, letters));
        builder.append(randomChar(random, letters));
        builder.append(randomChar(random, letters));
        // StringBuilder.append(int) writes the drawn digit from 0 to 9 as text, so draws A, B, C,
        // 4, D, 1, 7 yield "ABC4D17".
        builder.append(random.nextInt(10));
        builder.append(randomChar(random, letters));
        builder.append(random.nextInt(10));
        builder.append(random.nextInt(10));
        return builder.toString();
    }

    /**
     * Returns the pool character at an index that nextInt picks uniformly from zero to length
     * minus one.
     */
    private char randomChar(final Random random, final String pool) {
        return pool.charAt(random.nextInt(pool.length()));
    }
}
