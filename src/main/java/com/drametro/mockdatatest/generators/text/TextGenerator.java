package com.drametro.mockdatatest.generators.text;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;

/**
 * Generates random textual sequences with configurable length and alphabet.
 */
public final class TextGenerator implements MockGenerator<String> {

    private final int minLength;
    private final int maxLength;
    private final boolean includeNumbers;

    /**
     * Both alphabets include a space, so generated text can contain spaces.
     */
    private static final char[] ALPHANUM = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ".toCharArray();
    private static final char[] ALPHA = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ ".toCharArray();

    private TextGenerator(final Builder builder) {
        // Rejects a minimum of zero or less and a maximum below the minimum. The builder setters
        // don't check, so bad values only fail here, in build().
        if (builder.minLength <= 0 || builder.maxLength < builder.minLength) {
            throw new IllegalArgumentException("Invalid length configuration");
        }
        this.minLength = builder.minLength;
        this.maxLength = builder.maxLength;
        this.includeNumbers = builder.includeNumbers;
    }

    /**
     * Creates a builder for {@link TextGenerator}.
     *
     * @return a new builder instance
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String gerar(final MockGenerationContext context) {
        // Length drawn between minLength and maxLength before any trimming.
        int length = RandomUtils.proximoInteiro(context.aleatorio(), minLength, maxLength);
        char[] source = includeNumbers ? ALPHANUM : ALPHA;
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(source[context.aleatorio().nextInt(source.length)]);
        }
        // Trimming drops leading and trailing spaces, so the result can be shorter than the drawn
        // length or even empty, e.g. length 1 drawing ' ' gives "".
        return builder.toString().trim();
    }

    /**
     * Builder for the text generator.
     */
    public static final class Builder {
        /**
         * Defaults when no setter is called: 8 to 16 characters, digits included.
         */
        private int minLength = 8;
        private int maxLength = 16;
        private boolean includeNumbers = true;

        private Builder() {
        }

        /**
         * Sets an exact length.
         *
         * @param length the length
         * @return this builder
         */
        public Builder length(int length) {
            this.minLength = length;
            this.maxLength = length;
            return this;
        }

        /**
         * Sets the inclusive range length.
         *
         * @param min minimum length
         * @param max maximum length
         * @return this builder
         */
        public Builder between(int min, int max) {
            // Overwrites any earlier length() call; the last call wins.
            this.minLength = min;
            this.maxLength = max;
            return this;
        }

        /**
         * Defines if numbers are part of the alphabet.
         *
         * @param include {@code true} to include numbers
         * @return this builder
         */
        public Builder includeNumbers(boolean include) {
            this.includeNumbers = include;
            return this;
        }

        /**
         * Builds the generator.
         *
         * @return a {@link TextGenerator}
         */
        public TextGenerator build() {
            return new TextGenerator(this);
        }
    }
}
