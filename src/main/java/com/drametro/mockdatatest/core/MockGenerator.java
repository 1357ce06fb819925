package com.drametro.mockdatatest.core;

/**
 * Definicao base de um gerador capaz de produzir um valor a partir de um contexto de execucao.
 *
 * @param <T> tipo produzido pelo gerador
 */
public interface MockGenerator<T> {

    /**
     * Produz um novo valor utilizando o contexto fornecido.
     *
     * @param context contexto com dependencias necessarias
     * @return valor gerado
     */
    T gerar(MockGenerationContext context);
}
