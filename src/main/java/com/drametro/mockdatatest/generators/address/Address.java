package com.drametro.mockdatatest.generators.address;

import java.util.Objects;

/**
 * Representa um endereco ficticio com logradouro, cidade, estado, pais e CEP.
 *
 * @see AddressGenerator
 */
public record Address(String logradouro, String cidade, String estado, String pais, String cep) {

    public Address {
        Objects.requireNonNull(logradouro, "street");
        Objects.requireNonNull(cidade, "city");
        Objects.requireNonNull(estado, "state");
        Objects.requireNonNull(pais, "country");
        Objects.requireNonNull(cep, "postalCode");
    }

    @Override
    public String toString() {
        return logradouro + " - " + cidade + "/" + estado + " - " + pais + " - CEP " + cep;
    }
}
