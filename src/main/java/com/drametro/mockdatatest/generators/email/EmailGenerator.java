/*
 * Builds e-mail addresses from a given name and a surname drawn from name generators, with accents
 * and non-alphanumerics stripped from each. The two names are joined with a separator, random
 * digits are optionally appended, and the result is lowercased with the domain. A builder holds
 * the domain, separator, digit count and gender, and offers Portuguese and English method pairs
 * that delegate to one another. The constructor copies these settings and creates the name
 * generators once, so every gerar call reuses them.
 */
package com.drametro.mockdatatest.generators.email;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.generators.names.GivenNameGenerator;
import com.drametro.mockdatatest.generators.names.NameGender;
import com.drametro.mockdatatest.generators.names.SurnameGenerator;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Gera endereços de e-mail compostos por nome, sobrenome e sufixo numérico
 * opcional.
 */
public final class EmailGenerator implements MockGenerator<String> {

    private final GivenNameGenerator givenNameGenerator;
    private final SurnameGenerator surnameGenerator;
    private final String dominio;
    private final String separador;
    private final int digitos;

    private EmailGenerator(Builder builder) {
        // The gender set in the builder only reaches the given-name generator, since the surname
        // generator takes no gender.
        this.givenNameGenerator = new GivenNameGenerator(builder.genero);
        this.surnameGenerator = new SurnameGenerator();
        this.dominio = builder.dominio;
        this.separador = builder.separador;
        this.digitos = builder.digitos;
    }

    /**
     * Cria um builder para o gerador de e-mails.
     */
    public static Builder construtor() {
        return new Builder();
    }

    /**
     * Alias em inglês para compatibilidade.
     */
    public static Builder builder() {
        return construtor();
    }

    /**
     * Gera um e-mail baseado em nome, sobrenome e sufixo opcional.
     */
    @Override
    public String gerar(MockGenerationContext context) {
        String primeiro = sanitize(givenNameGenerator.gerar(context));
        String ultimo = sanitize(surnameGenerator.gerar(context));
        // The separator is not sanitized, so it enters the local part exactly as set; with the
        // default ".", "ana" and "silva" give "ana.silva".
        String parteLocal = primeiro + separador + ultimo;
        if (digitos > 0) {
            parteLocal += RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), digitos);
        }
        // Locale.ROOT keeps lowercasing independent of the default locale; the domain is
        // lowercased but not otherwise checked.
        return parteLocal.toLowerCase(Locale.ROOT) + "@" + dominio.toLowerCase(Locale.ROOT);
    }

    /**
     * Remove acentos e caracteres inválidos do e-mail.
     */
    private static String sanitize(String value) {
        // NFD splits each accented letter into a base letter plus a combining mark, and the marks
        // are then removed, so "João" becomes "Joao". The next step drops anything else, such as
        // spaces or hyphens, so "Ana-Maria" becomes "AnaMaria".
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        return normalized.replaceAll("[^a-zA-Z0-9]", "");
    }

    /**
     * Builder fluente para {@link EmailGenerator}.
     */
    public static final class Builder {

        private String dominio = "example.com";
        private String separador = ".";
        /**
         * The default of 0 means no numeric suffix is added.
         */
        private int digitos;
        private NameGender genero = NameGender.INDEFINIDO;

        private Builder() {
            // Construtor privado: utilize EmailGenerator.builder().
        }

        /**
         * Define o domínio que compõe o e-mail final.
         */
        public Builder dominio(String domain) {
            this.dominio = domain;
            return this;
        }

        public Builder separador(String separator) {
            this.separador = separator;
            return this;
        }

        public Builder digitosAleatorios(int digits) {
            // Negative counts are rejected here, so gerar only ever sees zero or more.
            if (digits < 0) {
                throw new IllegalArgumentException("digits must be >= 0");
            }
            this.digitos = digits;
            return this;
        }

        public Builder genero(NameGender gender) {
            this.genero = gender;
            return this;
        }

        public Builder domain(String domain) {
            return dominio(domain);
        }

        public Builder separator(String separator) {
            return separador(separator);
        }

        public Builder randomDigits(int digits) {
            return digitosAleatorios(digits);
        }

        public Builder gender(NameGender gender) {
            return genero(gender);
        }

        public EmailGenerator construir() {
            return new EmailGenerator(this);
        }

        public EmailGenerator build() {
            return construir();
        }
    }
}
