/*
 * Builds one seeded configuration and two MockData instances from it, generates an email on each
 * with the same domain, and prints whether the two match.
 */
package com.drametro.mockdatatest.examples;

import com.drametro.mockdatatest.MockData;
import com.drametro.mockdatatest.config.MockDataConfig;

import java.util.Locale;

public final class DeterministicSeedExample {

    private DeterministicSeedExample() {
    }

    public static void main(String[] args) {
        // The locale set here equals the builder default, and seed 42 makes every Random created
        // from this config start at the same sequence.
        MockDataConfig fixedConfig = MockDataConfig.construtor()
                .localidade(new Locale("pt", "BR"))
                .semente(42L)
                .construir();

        // Both instances share one config, and therefore start from the same seed.
        MockData mockDataA = MockData.builder().config(fixedConfig).build();
        MockData mockDataB = MockData.builder().config(fixedConfig).build();

        String emailA = mockDataA.email().domain("empresa.com.br").gerar();
        String emailB = mockDataB.email().domain("empresa.com.br").gerar();

        System.out.println("Email A: " + emailA);
        System.out.println("Email B: " + emailB);
        System.out.println("S\u00e3o iguais? " + emailA.equals(emailB));
    }
}
