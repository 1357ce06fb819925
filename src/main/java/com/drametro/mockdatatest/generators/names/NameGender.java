package com.drametro.mockdatatest.generators.names;

/**
 * Enumera os gêneros possíveis ao gerar nomes.
 */
public enum NameGender {
    MASCULINO,
    FEMININO,
    /**
     * Draws from the male and female names together.
     */
    INDEFINIDO;
}
