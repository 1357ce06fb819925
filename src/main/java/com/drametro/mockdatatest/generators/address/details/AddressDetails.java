/*
 * Immutable holder for six extra address fields, all kept as strings. Each field must be non-null
 * at construction, so a missing value fails at once rather than later in toString.
 */
package com.drametro.mockdatatest.generators.address.details;

import java.util.Objects;

/**
 * Representa detalhes relacionados a um endereço (número,
 * complemento, bairro, referência, código IBGE e DDD).
 *
 * No exemplo:
 * 
 * <pre>
 * AddressDetails details = generator.gerar(context);
 * System.out.println(details.numero());
 * </pre>
 * 
 * @see AddressDetailsGenerator
 */
public final class AddressDetails {

    private final String numero;
    private final String complemento;
    private final String bairro;
    private final String referencia;
    private final String codigoIbge;
    private final String ddd;

    /**
     * The requireNonNull messages use English field names rather than the parameter names, so a
     * null bairro is reported as "neighborhood".
     */
    public AddressDetails(String numero, String complemento, String bairro, String referencia, String codigoIbge,
            String ddd) {
        this.numero = Objects.requireNonNull(numero, "number");
        this.complemento = Objects.requireNonNull(complemento, "complement");
        this.bairro = Objects.requireNonNull(bairro, "neighborhood");
        this.referencia = Objects.requireNonNull(referencia, "reference");
        this.codigoIbge = Objects.requireNonNull(codigoIbge, "ibgeCode");
        this.ddd = Objects.requireNonNull(ddd, "ddd");
    }

    public String numero() {
        return numero;
    }

    public String complemento() {
        return complemento;
    }

    public String bairro() {
        return bairro;
    }

    public String referencia() {
        return referencia;
    }

    public String codigoIbge() {
        return codigoIbge;
    }

    public String ddd() {
        return ddd;
    }

    @Override
    public String toString() {
        // Leaves out codigoIbge and ddd. For example, numero "120", complemento "Casa 2", bairro
        // "Centro" and referencia "Ao lado da escola" give "No 120 Casa 2 Bairro Centro Referencia
        // Ao lado da escola".
        return "No " + numero + " " + complemento + " Bairro " + bairro + " Referencia " + referencia;
    }
}
