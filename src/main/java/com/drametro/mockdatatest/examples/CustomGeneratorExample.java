/*
 * Plugs a custom generator into a MockData instance under a text key, then requests a value for
 * that key by type and prints it.
 */
package com.drametro.mockdatatest.examples;

import com.drametro.mockdatatest.MockData;
import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;

public final class CustomGeneratorExample {

    private CustomGeneratorExample() {
    }

    public static void main(String[] args) {
        MockData mockData = MockData.create();

        MockGenerator<String> orderCodeGenerator = new MockGenerator<>() {
            @Override
            public String gerar(MockGenerationContext context) {
                int sequence = context.aleatorio().nextInt(10_000);
                // nextInt(10_000) yields 0 to 9999 and %05d pads to five digits, so 42 becomes
                // ORD-00042.
                return "ORD-" + String.format("%05d", sequence);
            }
        };

        mockData.register("order.code", orderCodeGenerator);
        String code = mockData.gerar("order.code", String.class);
        System.out.println("Order code: " + code);
    }
}
