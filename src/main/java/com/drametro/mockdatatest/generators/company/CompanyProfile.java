/*
 * Immutable company record whose three text fields must be non-null, with a null reported under an
 * English field name. The boolean matriz distinguishes a head office from a branch.
 */
package com.drametro.mockdatatest.generators.company;

import java.util.Objects;

/**
 * Representa um perfil empresarial com razão social, nome fantasia, código CNAE e indicador de matriz.
 *
 * @see CompanyGenerator
 */
public final class CompanyProfile {

    private final String razaoSocial;
    private final String nomeFantasia;
    private final String cnae;
    private final boolean matriz;

    public CompanyProfile(String razaoSocial, String nomeFantasia, String cnae, boolean matriz) {
        this.razaoSocial = Objects.requireNonNull(razaoSocial, "corporateName");
        this.nomeFantasia = Objects.requireNonNull(nomeFantasia, "tradeName");
        this.cnae = Objects.requireNonNull(cnae, "cnae");
        this.matriz = matriz;
    }

    public String razaoSocial() {
        return razaoSocial;
    }

    public String nomeFantasia() {
        return nomeFantasia;
    }

    public String cnae() {
        return cnae;
    }

    public boolean matriz() {
        return matriz;
    }

    @Override
    public String toString() {
        // The flag is rendered as " Matriz" when true and " Filial" when false, appended directly
        // after the CNAE code.
        return razaoSocial + " (" + nomeFantasia + ") - CNAE " + cnae + (matriz ? " Matriz" : " Filial");
    }
}
