/*
 * Immutable holder for one mock bank account: bank code, branch, account number and account check
 * digit, all kept as strings exactly as given and printed together by toString.
 */
package com.drametro.mockdatatest.generators.finance;

import java.util.Objects;

/**
 * Dados simplificados de conta bancária brasileira.
 */
public final class BankAccount {

    private final String codigoBanco;
    private final String agencia;
    private final String numeroConta;
    private final String digitoConta;

    /**
     * Each argument is checked for null, so a half-filled account cannot exist. Values are stored
     * as given, with no length or digit check.
     */
    public BankAccount(final String codigoBanco,
                       final String agencia,
                       final String numeroConta,
                       final String digitoConta) {
        this.codigoBanco = Objects.requireNonNull(codigoBanco, "bankCode");
        this.agencia = Objects.requireNonNull(agencia, "agency");
        this.numeroConta = Objects.requireNonNull(numeroConta, "accountNumber");
        this.digitoConta = Objects.requireNonNull(digitoConta, "accountDigit");
    }

    public String codigoBanco() {
        return codigoBanco;
    }

    public String agencia() {
        return agencia;
    }

    public String numeroConta() {
        return numeroConta;
    }

    public String digitoConta() {
        return digitoConta;
    }

    @Override
    public String toString() {
        // Prints, for example, "341 Ag 1234 Cc 56789-0". The check digit follows a hyphen whatever
        // format the branch and number already carry.
        return codigoBanco + " Ag " + agencia + " Cc " + numeroConta + "-" + digitoConta;
    }
}
