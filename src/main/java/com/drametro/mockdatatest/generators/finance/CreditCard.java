/*
 * Immutable holder for one mock credit card: brand, formatted number, three-digit security code,
 * expiry month and uppercase holder name, all required non-null.
 */
package com.drametro.mockdatatest.generators.finance;

import java.time.YearMonth;
import java.util.Objects;

/**
 * Dados de cartão de crédito.
 */
public final class CreditCard {

    private final String bandeira;
    private final String numero;
    private final String codigoSeguranca;
    private final YearMonth validade;
    private final String nomeTitular;

    /**
     * Null checks run in field order, and the message names the English field, for example "cvv".
     * Formats and the expiry date are not checked.
     */
    public CreditCard(final String bandeira,
                      final String numero,
                      final String codigoSeguranca,
                      final YearMonth validade,
                      final String nomeTitular) {
        this.bandeira = Objects.requireNonNull(bandeira, "brand");
        this.numero = Objects.requireNonNull(numero, "number");
        this.codigoSeguranca = Objects.requireNonNull(codigoSeguranca, "cvv");
        this.validade = Objects.requireNonNull(validade, "expiration");
        this.nomeTitular = Objects.requireNonNull(nomeTitular, "holderName");
    }

    public String bandeira() {
        return bandeira;
    }

    public String numero() {
        return numero;
    }

    public String codigoSeguranca() {
        return codigoSeguranca;
    }

    public YearMonth validade() {
        return validade;
    }

    public String nomeTitular() {
        return nomeTitular;
    }

    @Override
    public String toString() {
        // Leaves out the security code. The expiry prints in YearMonth's ISO form, for example
        // "2027-03".
        return bandeira + " " + numero + " exp " + validade + " titular " + nomeTitular;
    }
}
