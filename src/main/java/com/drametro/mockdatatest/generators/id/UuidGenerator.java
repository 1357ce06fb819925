/*
 * Turns two random longs from the context's generator into a UUID string, lowercase by default or
 * uppercase when requested, so results repeat under a fixed seed.
 */
package com.drametro.mockdatatest.generators.id;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;

import java.util.UUID;

/**
 * Gera UUIDs a partir do gerador aleatório do contexto, em formato textual canônico.
 */
public final class UuidGenerator implements MockGenerator<String> {

    private final boolean uppercase;

    public UuidGenerator() {
        this(false);
    }

    public UuidGenerator(final boolean uppercase) {
        this.uppercase = uppercase;
    }

    @Override
    public String gerar(final MockGenerationContext context) {
        // The first long becomes the most significant bits and the second the least. The version
        // and variant positions carry whatever bits were drawn.
        String value = new UUID(context.aleatorio().nextLong(), context.aleatorio().nextLong()).toString();
        return uppercase ? value.toUpperCase() : value;
    }
}
