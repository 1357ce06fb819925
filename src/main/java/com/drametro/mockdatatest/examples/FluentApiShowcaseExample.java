/*
 * Walks through the fluent API of a default MockData instance: some values come from chains of
 * option calls closed by gerar, others from single calls that return the value directly, and all
 * are printed at the end.
 */
package com.drametro.mockdatatest.examples;

import com.drametro.mockdatatest.MockData;
import com.drametro.mockdatatest.generators.address.Address;
import com.drametro.mockdatatest.generators.names.NameGender;

public final class FluentApiShowcaseExample {

    private FluentApiShowcaseExample() {
    }

    public static void main(String[] args) {
        MockData mockData = MockData.create();

        String customerId = mockData.numericId()
                .prefix("CUST-")
                .length(6)
                .gerar();

        String fullName = mockData.name()
                .gender(NameGender.FEMININO)
                .doubleSurname(true)
                .gerar();

        String email = mockData.email()
                .domain("clientes.com")
                .separator("_")
                .digits(3)
                .gerar();

        // These calls return their values directly with no gerar step, and the Address is printed
        // through its toString.
        Address shippingAddress = mockData.address();
        String phone = mockData.phone();
        String cpf = mockData.documents().cpf();

        System.out.println("Cliente: " + customerId);
        System.out.println("Nome: " + fullName);
        System.out.println("Email: " + email);
        System.out.println("Telefone: " + phone);
        System.out.println("CPF: " + cpf);
        System.out.println("Endere\u00e7o: " + shippingAddress);
    }
}
