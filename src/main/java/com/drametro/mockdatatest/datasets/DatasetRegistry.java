package com.drametro.mockdatatest.datasets;

import java.nio.file.Path;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Registro imutavel dos conjuntos de dados utilizados pelos geradores.
 */
public final class DatasetRegistry {

    private final Map<DatasetKey, List<String>> conjuntos;

    private DatasetRegistry(Map<DatasetKey, List<String>> datasets) {
        // Each list is copied with List.copyOf, which rejects null elements. This stops later
        // changes to the caller's lists from reaching the registry.
        EnumMap<DatasetKey, List<String>> copy = new EnumMap<>(DatasetKey.class);
        datasets.forEach((key, value) -> copy.put(key, List.copyOf(value)));
        this.conjuntos = Collections.unmodifiableMap(copy);
    }

    /**
     * Constroi o registro padrao com termos pt-BR.
     *
     * @return registro padrao
     */
    public static DatasetRegistry registroPadrao() {
        // Every default list is non-empty, so exigir succeeds for every key with this registry.
        return construtor()
                .inserir(DatasetKey.FIRST_NAME_MALE, List.of(
                        "Joao", "Pedro", "Lucas", "Miguel", "Gabriel", "Gustavo", "Andre", "Diego", "Felipe", "Rafael"))
                .inserir(DatasetKey.FIRST_NAME_FEMALE, List.of(
                        "Ana", "Beatriz", "Camila", "Daniela", "Fernanda", "Gabriela", "Helena", "Isabela", "Julia", "Larissa"))
                .inserir(DatasetKey.SURNAMES, List.of(
                        "Silva", "Souza", "Costa", "Oliveira", "Pereira", "Rodrigues", "Almeida", "Nascimento", "Lima", "Ferreira"))
                .inserir(DatasetKey.PROFESSIONS, List.of(
                        "Desenvolvedor(a)", "Engenheiro(a)", "Professor(a)", "Analista Financeiro", "Designer",
                        "Enfermeiro(a)", "Empreendedor(a)"))
                .inserir(DatasetKey.CNAE_CODES, List.of(
                        "6201-5/01", "4711-3/01", "4930-2/02", "8211-3/00", "5611-2/01"))
                .inserir(DatasetKey.NEIGHBORHOODS, List.of(
                        "Centro", "Jardim Paulista", "Copacabana", "Boa Viagem", "Savassi", "Batel", "Pinheiros"))
                .inserir(DatasetKey.STREET_PREFIXES, List.of("Rua", "Avenida", "Travessa", "Alameda"))
                .inserir(DatasetKey.STREET_NAMES, List.of(
                        "das Flores", "dos Ipes", "da Liberdade", "do Sol", "da Amizade", "dos Girassois"))
                .inserir(DatasetKey.CITIES, List.of(
                        "Sao Paulo", "Rio de Janeiro", "Belo Horizonte", "Curitiba", "Porto Alegre", "Recife"))
                .inserir(DatasetKey.STATES, List.of("SP", "RJ", "MG", "PR", "RS", "PE"))
                .construir();
    }

    /**
     * Inicializa um builder fluente para substituir dados em tempo de execucao.
     *
     * @return builder vazio
     */
    public static Builder construtor() {
        return new Builder();
    }

    /**
     * Retorna uma copia do builder com todos os valores existentes pre-carregados.
     *
     * @return builder pre-preenchido
     */
    public Builder paraConstrutor() {
        Builder builder = new Builder();
        // The lists shared here are already immutable, so the new builder cannot alter this
        // registry.
        builder.datasets.putAll(conjuntos);
        return builder;
    }

    /**
     * Retorna o conjunto requerido, falhando caso nao exista.
     *
     * @param key conjunto desejado
     * @return lista imutavel de valores
     */
    public List<String> exigir(DatasetKey key) {
        List<String> values = conjuntos.get(key);
        // A key that is present but holds an empty list fails the same way as a missing key.
        if (values == null || values.isEmpty()) {
            throw new IllegalStateException("Dataset empty for key: " + key);
        }
        return values;
    }

    /**
     * Retorna o conjunto solicitado caso exista, ou uma lista vazia.
     *
     * @param key conjunto desejado
     * @return lista imutavel de valores ou vazia
     */
    public List<String> obter(DatasetKey key) {
        // An empty result does not tell an absent key apart from one holding an empty list.
        return conjuntos.getOrDefault(key, List.of());
    }

    /**
     * Builder fluente responsavel por construir registros customizados de dados.
     */
    public static final class Builder {
        private final Map<DatasetKey, List<String>> datasets = new EnumMap<>(DatasetKey.class);

        private Builder() {
        }

        /**
         * Inclui um dataset substituindo o conteudo existente para a chave informada.
         *
         * @param key identificador
         * @param values valores para o conjunto
         * @return o proprio builder
         */
        public Builder inserir(DatasetKey key, List<String> values) {
            Objects.requireNonNull(key, "key");
            Objects.requireNonNull(values, "values");
            // The caller's list is kept as it is until construir copies it. Changes made to it
            // before then are included.
            datasets.put(key, values);
            return this;
        }

        /**
         * Carrega um dataset a partir de um arquivo e substitui o conteudo atual.
         *
         * @param key chave de destino
         * @param path arquivo com os valores
         * @return o proprio builder
         */
        public Builder carregarDoArquivo(DatasetKey key, Path path) {
            Objects.requireNonNull(path, "path");
            inserir(key, DatasetLoader.load(path));
            return this;
        }

        /**
         * Cria um registro imutavel com os valores configurados.
         *
         * @return registro de datasets
         */
        public DatasetRegistry construir() {
            // The builder can be reused, and each registry keeps its own snapshot.
            return new DatasetRegistry(datasets);
        }
    }
}
