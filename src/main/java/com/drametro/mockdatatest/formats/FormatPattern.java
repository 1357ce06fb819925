/*
 * Fills a text mask by putting the next character of an input value in place of each placeholder
 * character ('#' unless another is given) and copying every other mask character unchanged. The
 * constructor lowercases the key and counts placeholders once, so apply can reject a value that is
 * too short before it builds anything. Any input characters left over after the mask is used up
 * are added at the end.
 */
package com.drametro.mockdatatest.formats;

import java.util.Objects;

/** Represents a reusable text mask. */
public final class FormatPattern {

    /**
     * Stored lowercased so it matches FormatRegistry lookups, which also lowercase their key.
     */
    private final String chave;
    private final String padrao;
    private final char marcador;
    /**
     * Count of placeholder characters in the mask, worked out once; it is the minimum value length
     * that apply accepts.
     */
    private final int caracteresNecessarios;

    public FormatPattern(String key, String pattern) {
        this(key, pattern, '#');
    }

    public FormatPattern(String key, String pattern, char placeholder) {
        this.chave = Objects.requireNonNull(key, "key").toLowerCase();
        this.padrao = Objects.requireNonNull(pattern, "pattern");
        this.marcador = placeholder;
        this.caracteresNecessarios = contarMarcadores(pattern, placeholder);
    }

    public String chave() {
        return chave;
    }

    public String padrao() {
        return padrao;
    }

    public char marcador() {
        return marcador;
    }

    public int caracteresNecessarios() {
        return caracteresNecessarios;
    }

    /**
     * Example: mask "#####-###" with "12345678" gives "12345-678", and with "123456789" gives
     * "12345-6789". A null value throws NullPointerException and a value that is too short throws
     * IllegalArgumentException.
     */
    public String apply(String value) {
        Objects.requireNonNull(value, "value");
        // This check keeps charAt inside the value, because valueIndex only advances on
        // placeholders and so can never exceed the placeholder count.
        if (value.length() < caracteresNecessarios) {
            throw new IllegalArgumentException("Value requires at least " + caracteresNecessarios + " characters");
        }
        StringBuilder builder = new StringBuilder();
        int valueIndex = 0;
        for (char c : padrao.toCharArray()) {
            if (c == marcador) {
                builder.append(value.charAt(valueIndex++));
            } else {
                builder.append(c);
            }
        }
        // Surplus characters are kept, not dropped, so the result can be longer than the mask.
        if (valueIndex < value.length()) {
            builder.append(value.substring(valueIndex));
        }
        return builder.toString();
    }

    private static int contarMarcadores(String pattern, char placeholder) {
        int count = 0;
        for (char c : pattern.toCharArray()) {
            if (c == placeholder) {
                count++;
            }
        }
        return count;
    }
}
