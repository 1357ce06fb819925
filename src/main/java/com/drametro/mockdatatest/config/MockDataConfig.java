package com.drametro.mockdatatest.config;

import com.drametro.mockdatatest.datasets.DatasetKey;
import com.drametro.mockdatatest.datasets.DatasetRegistry;
import com.drametro.mockdatatest.formats.FormatRegistry;

import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * Configuracoes globais utilizadas pela API.
 */
public final class MockDataConfig {

    private final Locale localidade;
    private final Long semente;
    private final FormatRegistry registroFormatos;
    private final DatasetRegistry registroConjuntos;

    /**
     * Each construir call produces its own instance. If no format registry was set, the default is
     * resolved here at build time.
     */
    private MockDataConfig(Builder builder) {
        this.localidade = builder.localidade;
        this.semente = builder.semente;
        this.registroFormatos = builder.registroFormatos == null
                ? FormatRegistry.registroPadrao()
                : builder.registroFormatos;
        // Dataset lists are copied here, so later changes to the builder do not reach this config.
        this.registroConjuntos = builder.construtorConjuntos.construir();
    }

    /**
     * Inicializa um builder fluente para compor a configuracao.
     *
     * @return builder inicial
     */
    public static Builder construtor() {
        return new Builder();
    }

    /**
     * Retorna uma configuracao padrao baseada na localidade pt-BR.
     *
     * @return instancia padrao
     */
    public static MockDataConfig configuracaoPadrao() {
        return construtor().construir();
    }

    /**
     * Localidade preferida para geradores que exigem dados regionais.
     *
     * @return localidade configurada
     */
    public Locale localidade() {
        return localidade;
    }

    /**
     * Registro de formatos que serao utilizados como padrao pela API.
     *
     * @return registro de formatos
     */
    public FormatRegistry registroFormatos() {
        return registroFormatos;
    }

    /**
     * Registro de conjuntos de dados (datasets) utilizados durante a geracao.
     *
     * @return registro de conjuntos
     */
    public DatasetRegistry registroConjuntos() {
        return registroConjuntos;
    }

    /**
     * Cria um {@link Random} respeitando a semente configurada. Quando nao houver semente, utiliza
     * um {@link Random} padrao.
     *
     * @return instancia de {@link Random}
     */
    public Random criarFonteAleatoria() {
        // Without a seed, every source is independently seeded and runs are not reproducible.
        if (semente == null) {
            return new Random();
        }
        // Every source made from a seeded config starts from that same seed, so two instances
        // built from it draw the same values.
        return new Random(semente);
    }

    /**
     * Cria um novo builder pre-carregado com os valores atuais desta configuracao.
     *
     * @return builder com os mesmos valores
     */
    public Builder paraConstrutor() {
        // The seed is carried over, so a config built from this gives the same data. A null seed
        // is passed through and stays null.
        return new Builder()
                .localidade(localidade)
                .semente(semente)
                .registroFormatos(registroFormatos)
                .registroConjuntos(registroConjuntos);
    }

    /**
     * Builder fluente para configuracoes da biblioteca.
     */
    public static final class Builder {

        /**
         * This is the default locale, used unless localidade is called.
         */
        private Locale localidade = new Locale("pt", "BR");
        private Long semente;
        private FormatRegistry registroFormatos;
        /**
         * The builder starts from the default datasets, so substituirConjunto replaces only one
         * key and keeps the rest.
         */
        private DatasetRegistry.Builder construtorConjuntos = DatasetRegistry.registroPadrao().paraConstrutor();

        private Builder() {
        }

        /**
         * Define a localidade padrao dos geradores.
         *
         * @param locale localidade alvo
         * @return o proprio builder
         */
        public Builder localidade(Locale locale) {
            this.localidade = Objects.requireNonNull(locale, "locale");
            return this;
        }

        /**
         * Especifica uma semente para tornar os resultados reproduzveis.
         *
         * @param seed semente a utilizar
         * @return o proprio builder
         */
        public Builder semente(Long seed) {
            // A null value clears any previously set seed.
            this.semente = seed;
            return this;
        }

        /**
         * Define um registro de formatos customizado que sera utilizado nas chamadas simples.
         *
         * @param formatRegistry registro alvo
         * @return o proprio builder
         */
        public Builder registroFormatos(FormatRegistry formatRegistry) {
            this.registroFormatos = Objects.requireNonNull(formatRegistry, "formatRegistry");
            return this;
        }

        /**
         * Define um registro de datasets completo que substituira o padrao.
         *
         * @param datasetRegistry registro de datasets
         * @return o proprio builder
         */
        public Builder registroConjuntos(DatasetRegistry datasetRegistry) {
            // This discards every dataset set before it, including earlier substituirConjunto
            // calls, so call it first.
            this.construtorConjuntos = Objects.requireNonNull(datasetRegistry, "datasetRegistry").paraConstrutor();
            return this;
        }

        /**
         * Substitui um dataset especifico mantendo os demais existentes.
         *
         * @param key identificador do conjunto
         * @param values valores utilizados pelos geradores
         * @return o proprio builder
         */
        public Builder substituirConjunto(DatasetKey key, List<String> values) {
            // Null key or values throw NullPointerException immediately.
            construtorConjuntos.inserir(key, values);
            return this;
        }

        /**
         * Carrega um dataset diretamente de um arquivo.
         *
         * @param key chave de destino
         * @param path arquivo contendo os valores
         * @return o proprio builder
         */
        public Builder carregarConjuntoDoArquivo(DatasetKey key, Path path) {
            // The file is read now, when this method runs, not when construir is called.
            construtorConjuntos.carregarDoArquivo(key, path);
            return this;
        }

        /**
         * Constroi a configuracao final.
         *
         * @return instancia imutavel
         */
        public MockDataConfig construir() {
            return new MockDataConfig(this);
        }
    }
}
