package com.drametro.mockdatatest.core;

import com.drametro.mockdatatest.datasets.DatasetRegistry;
import com.drametro.mockdatatest.formats.FormatRegistry;

import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * Contexto compartilhado durante a geracao, contendo dependencias de infraestrutura.
 */
public final class MockGenerationContext {

    /**
     * A single Random is shared by every generator using this context, so the order of calls
     * determines which values each one gets.
     */
    private final Random aleatorio;
    private final Locale localidade;
    private final FormatRegistry registroFormatos;
    private final DatasetRegistry registroConjuntos;

    /**
     * Cria um novo contexto de geracao.
     *
     * @param random fonte de aleatoriedade
     * @param locale localidade preferida
     * @param formatRegistry registro de padroes
     * @param datasetRegistry registro de conjuntos de dados
     */
    public MockGenerationContext(Random random,
                                 Locale locale,
                                 FormatRegistry formatRegistry,
                                 DatasetRegistry datasetRegistry) {
        // All four dependencies are required, so a context is never built with a missing one.
        this.aleatorio = Objects.requireNonNull(random, "random");
        this.localidade = Objects.requireNonNull(locale, "locale");
        this.registroFormatos = Objects.requireNonNull(formatRegistry, "formatRegistry");
        this.registroConjuntos = Objects.requireNonNull(datasetRegistry, "datasetRegistry");
    }

    /**
     * Fonte de aleatoriedade utilizada pelos geradores.
     *
     * @return instancia de {@link Random}
     */
    public Random aleatorio() {
        return aleatorio;
    }

    /**
     * Localidade preferida para a composicao de dados regionais.
     *
     * @return localidade alvo
     */
    public Locale localidade() {
        return localidade;
    }

    /**
     * Registro de padroes acessivel pelos geradores.
     *
     * @return registro de formatos
     */
    public FormatRegistry registroFormatos() {
        return registroFormatos;
    }

    /**
     * Registro de conjuntos de dados acessivel pelos geradores.
     *
     * @return registro de datasets
     */
    public DatasetRegistry registroConjuntos() {
        return registroConjuntos;
    }
}
