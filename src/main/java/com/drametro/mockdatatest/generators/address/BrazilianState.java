package com.drametro.mockdatatest.generators.address;

import java.util.Objects;

/**
 * Representa um estado brasileiro pela sigla e pelo nome.
 *
 * @see BrazilianStateGenerator
 */
public record BrazilianState(String codigo, String nome) {

    public BrazilianState {
        Objects.requireNonNull(codigo, "code");
        Objects.requireNonNull(nome, "name");
    }
}
