/*
 * Extends the default format registry with a custom phone pattern and hands it to a config, then
 * generates a name and a phone formatted by that pattern's key.
 */
package com.drametro.mockdatatest.examples;

import com.drametro.mockdatatest.MockData;
import com.drametro.mockdatatest.config.MockDataConfig;
import com.drametro.mockdatatest.formats.FormatPattern;
import com.drametro.mockdatatest.formats.FormatRegistry;

public final class LocaleAndFormatExample {

    private LocaleAndFormatExample() {
    }

    public static void main(String[] args) {
        FormatRegistry customRegistry = FormatRegistry.registroPadrao().estender()
                .registrar(new FormatPattern("phone.pt-br.whatsapp", "+55 (##) 9####-####"))
                .construir();

        // Setting registroFormatos stops the config from falling back to the default registry,
        // while the locale stays at the pt-BR default.
        MockData mockData = MockData.builder()
                .config(MockDataConfig.construtor()
                        .registroFormatos(customRegistry)
                        .construir())
                .build();

        String name = mockData.name().fullName().gerar();
        // This key must match the one registered with the custom pattern above.
        String phone = mockData.phoneFluent().formatKey("phone.pt-br.whatsapp").gerar();

        System.out.println("Nome BR: " + name);
        System.out.println("Telefone customizado: " + phone);
    }
}
