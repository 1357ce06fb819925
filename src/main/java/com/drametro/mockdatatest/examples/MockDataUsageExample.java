/*
 * Generates a wide range of values from a default MockData instance, from names and contacts
 * through addresses, banking, company and profile data, and prints each one. Composite results
 * such as Address, BankAccount or PersonProfile are printed by string concatenation, which uses
 * their toString.
 */
package com.drametro.mockdatatest.examples;

import com.drametro.mockdatatest.MockData;
import com.drametro.mockdatatest.generators.address.Address;
import com.drametro.mockdatatest.generators.address.BrazilianState;
import com.drametro.mockdatatest.generators.address.details.AddressDetails;
import com.drametro.mockdatatest.generators.company.CompanyProfile;
import com.drametro.mockdatatest.generators.date.ImportantDates;
import com.drametro.mockdatatest.generators.finance.BankAccount;
import com.drametro.mockdatatest.generators.finance.CreditCard;
import com.drametro.mockdatatest.generators.profile.PersonProfile;
import com.drametro.mockdatatest.presets.PersonPreset;

import java.time.LocalDate;

public final class MockDataUsageExample {

    private MockDataUsageExample() {
    }

    public static void main(String[] args) {
        MockData mockData = MockData.create();

        String name = mockData.name().fullName().doubleSurname(true).gerar();
        String email = mockData.email().domain("empresa.com").digits(2).gerar();
        String phone = mockData.phone();
        Address address = mockData.address();
        AddressDetails addressDetails = mockData.addressDetails();
        BrazilianState state = mockData.brazilianState();
        LocalDate birthDate = mockData.date().pastYears(40).gerar();
        BankAccount bankAccount = mockData.bankAccount();
        CreditCard creditCard = mockData.creditCard();
        String pixKey = mockData.pixKey();
        CompanyProfile company = mockData.companyProfile();
        PersonProfile profile = mockData.personProfile();
        ImportantDates dates = mockData.importantDates();

        System.out.println("Nome: " + name);
        System.out.println("Email: " + email);
        // ddd() is a fresh call made after the phone was generated, and nothing in this code ties
        // its result to that phone number.
        System.out.println("Telefone: " + phone + " (DDD " + mockData.ddd() + ")");
        System.out.println("Endereco: " + address);
        // BrazilianState is read through its codigo and nome accessors rather than printed whole.
        System.out.println("Estado: " + state.codigo() + " - " + state.nome());
        System.out.println("Detalhes: " + addressDetails);
        System.out.println("Nascimento: " + birthDate);
        System.out.println("Conta bancaria: " + bankAccount);
        System.out.println("Cartao: " + creditCard);
        System.out.println("Chave PIX: " + pixKey);
        System.out.println("Empresa: " + company);
        System.out.println("Perfil: " + profile);
        System.out.println("Datas importantes: " + dates);
        // The plate and RENAVAM are generated inline while printing, so they are produced after
        // all the values above.
        System.out.println("Placa Mercosul: " + mockData.vehiclePlate());
        System.out.println("RENAVAM: " + mockData.renavam());

        // The preset chain picks male and then complete to obtain a PersonPreset, which is printed
        // through its toString.
        PersonPreset personPreset = mockData.personPreset().male().complete();
        System.out.println("Preset pessoa: " + personPreset);
    }
}
