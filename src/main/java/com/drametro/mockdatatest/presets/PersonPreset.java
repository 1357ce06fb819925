/*
 * Holds one person's name, email, CPF, phone, address, address details and birth date in final
 * fields with no setters. The constructor rejects every null argument, so each accessor returns a
 * non-null value.
 */
package com.drametro.mockdatatest.presets;

import com.drametro.mockdatatest.generators.address.Address;
import com.drametro.mockdatatest.generators.address.details.AddressDetails;

import java.time.LocalDate;
import java.util.Objects;

/**
 * Does not override equals or hashCode, so two instances built from equal values compare unequal
 * and hash by identity.
 */
public final class PersonPreset {

    private final String fullName;
    private final String email;
    private final String cpf;
    private final String phone;
    private final Address address;
    private final AddressDetails addressDetails;
    private final LocalDate birthDate;

    public PersonPreset(String fullName, String email, String cpf, String phone,
                        Address address, AddressDetails addressDetails, LocalDate birthDate) {
        // Checks run in parameter order, so the first null argument names itself in the
        // NullPointerException message; a null email with all else set throws with message
        // "email".
        this.fullName = Objects.requireNonNull(fullName, "fullName");
        this.email = Objects.requireNonNull(email, "email");
        this.cpf = Objects.requireNonNull(cpf, "cpf");
        this.phone = Objects.requireNonNull(phone, "phone");
        this.address = Objects.requireNonNull(address, "address");
        this.addressDetails = Objects.requireNonNull(addressDetails, "addressDetails");
        this.birthDate = Objects.requireNonNull(birthDate, "birthDate");
    }

    public String fullName() {
        return fullName;
    }

    public String email() {
        return email;
    }

    public String cpf() {
        return cpf;
    }

    public String phone() {
        return phone;
    }

    public Address address() {
        return address;
    }

    public AddressDetails addressDetails() {
        return addressDetails;
    }

    public LocalDate birthDate() {
        return birthDate;
    }

    @Override
    public String toString() {
        // Wraps the four string fields in single quotes, while address, addressDetails and
        // birthDate print through their own toString.
        return "PersonPreset{" +
                "fullName='" + fullName + '\'' +
                ", email='" + email + '\'' +
                ", cpf='" + cpf + '\'' +
                ", phone='" + phone + '\'' +
                ", address=" + address +
                ", addressDetails=" + addressDetails +
                ", birthDate=" + birthDate +
                '}';
    }
}
