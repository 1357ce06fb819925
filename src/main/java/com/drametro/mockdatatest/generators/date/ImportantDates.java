package com.drametro.mockdatatest.generators.date;

import java.time.LocalDate;
import java.util.Objects;

/**
 * Representa um conjunto de datas relevantes usadas em fixtures.
 */
public final class ImportantDates {

    private final LocalDate documentIssuedAt;
    private final LocalDate companyRegisteredAt;
    private final LocalDate employeeAdmissionAt;

    /**
     * Cria uma nova instância.
     */
    public ImportantDates(LocalDate documentIssuedAt, LocalDate companyRegisteredAt, LocalDate employeeAdmissionAt) {
        // All three dates are required. A null argument fails here with a NullPointerException
        // naming the parameter, so the accessors never return null.
        this.documentIssuedAt = Objects.requireNonNull(documentIssuedAt, "documentIssuedAt");
        this.companyRegisteredAt = Objects.requireNonNull(companyRegisteredAt, "companyRegisteredAt");
        this.employeeAdmissionAt = Objects.requireNonNull(employeeAdmissionAt, "employeeAdmissionAt");
    }

    /**
     * Retorna a data de emissão do documento.
     */
    public LocalDate documentIssuedAt() {
        return documentIssuedAt;
    }

    /**
     * Retorna a data de registro da empresa.
     */
    public LocalDate companyRegisteredAt() {
        return companyRegisteredAt;
    }

    /**
     * Retorna a data de admissão do colaborador.
     */
    public LocalDate employeeAdmissionAt() {
        return employeeAdmissionAt;
    }

    /**
     * Representação textual das datas no formato ISO {@code yyyy-MM-dd}.
     */
    @Override
    public String toString() {
        // LocalDate prints as ISO yyyy-MM-dd, giving for example "Doc: 2024-03-01 Empresa:
        // 2019-07-15 Admissão: 2022-10-03".
        return "Doc: " + documentIssuedAt + " Empresa: " + companyRegisteredAt + " Admissão: " + employeeAdmissionAt;
    }
}
