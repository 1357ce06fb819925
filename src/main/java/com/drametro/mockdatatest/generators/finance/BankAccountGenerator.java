/*
 * Builds a BankAccount by picking a bank code from a fixed list and drawing random digits for
 * branch and account. The digits are shaped by the masks "bank.agency.mask" and
 * "bank.account.mask" from the context's format registry. The formatted account is then split into
 * number and check digit.
 */
package com.drametro.mockdatatest.generators.finance;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.formats.FormatPattern;

import java.util.List;

/**
 * Gera dados de conta bancária simplificados.
 */
public final class BankAccountGenerator implements MockGenerator<BankAccount> {

    /**
     * Every draw comes from these ten codes, so the bank code always has three digits.
     */
    private static final List<String> BANK_CODES = List.of("001", "033", "104", "237", "341", "356", "389", "399", "422", "745");

    @Override
    public BankAccount gerar(final MockGenerationContext context) {
        String bank = RandomUtils.selecionar(context.aleatorio(), BANK_CODES);
        FormatPattern agencyMask = context.registroFormatos().exigir("bank.agency.mask");
        FormatPattern accountMask = context.registroFormatos().exigir("bank.account.mask");

        // The number of digits drawn is what each mask says it needs, so a longer mask in the
        // registry lengthens the values with no change here.
        String rawAgency = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), agencyMask.caracteresNecessarios());
        String rawAccount = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), accountMask.caracteresNecessarios());
        String agency = agencyMask.apply(rawAgency);
        String accountFormatted = accountMask.apply(rawAccount);
        // If the mask yields "12345-6", the number is "12345" and the digit is "6". With no hyphen
        // the whole string is the number and the digit becomes "0". Any text after a second hyphen
        // is dropped.
        String[] accountSplit = accountFormatted.split("-");
        return new BankAccount(bank, agency, accountSplit[0], accountSplit.length > 1 ? accountSplit[1] : "0");
    }
}
