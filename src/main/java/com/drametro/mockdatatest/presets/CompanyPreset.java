/*
 * Groups a company profile, a CNPJ string, a head-office address, a phone and an email into one
 * immutable record.
 */
package com.drametro.mockdatatest.presets;

import com.drametro.mockdatatest.generators.address.Address;
import com.drametro.mockdatatest.generators.company.CompanyProfile;

public record CompanyPreset(
        CompanyProfile profile,
        String cnpj,
        Address headOfficeAddress,
        String phone,
        String email
) {
}
