/*
 * Generates string identifiers made of an optional fixed prefix followed by random digits. Length
 * and prefix are set once through the builder and copied into the immutable generator. Each call
 * draws a new digit sequence from the context's random generator.
 */
package com.drametro.mockdatatest.generators.id;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;

/**
 * Gera identificadores numéricos com prefixos opcionais.
 */
public final class NumericIdGenerator implements MockGenerator<String> {

    private final int length;
    private final String prefix;

    private NumericIdGenerator(final Builder builder) {
        this.length = builder.length;
        this.prefix = builder.prefix;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String gerar(final MockGenerationContext context) {
        // With prefix "PED-" and length 8 the result is "PED-" plus eight random digits, 12
        // characters in all.
        String numeric = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), length);
        return prefix + numeric;
    }

    public static final class Builder {
        /**
         * Without builder calls, ids are eight digits with no prefix.
         */
        private int length = 8;
        private String prefix = "";

        private Builder() {
        }

        public Builder length(final int length) {
            // Rejects zero and negative lengths when the builder is configured, so build never
            // sees an invalid length.
            if (length <= 0) {
                throw new IllegalArgumentException("length must be > 0");
            }
            this.length = length;
            return this;
        }

        public Builder prefix(final String prefix) {
            // A null prefix is stored as "", so gerar never produces the text "null".
            this.prefix = prefix == null ? "" : prefix;
            return this;
        }

        public NumericIdGenerator build() {
            return new NumericIdGenerator(this);
        }
    }
}
