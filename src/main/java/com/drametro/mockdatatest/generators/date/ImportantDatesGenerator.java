/*
 * Builds an ImportantDates from three past dates, each a random number of days before today. The
 * draws come from the context's random source in a fixed order: document, company, admission.
 */
package com.drametro.mockdatatest.generators.date;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;

import java.time.LocalDate;

/**
 * Gera um agrupamento de datas importantes.
 */
public final class ImportantDatesGenerator implements MockGenerator<ImportantDates> {

    /**
     * Gera datas passadas aleatórias para documento, empresa e admissão.
     */
    @Override
    public ImportantDates gerar(MockGenerationContext context) {
        LocalDate hoje = LocalDate.now();
        LocalDate documento = hoje.minusDays(context.aleatorio().nextInt(3650));
        // The offset runs from 365 to 4014 days, so the company date is always at least one year
        // before today.
        LocalDate empresa = hoje.minusDays(context.aleatorio().nextInt(3650) + 365);
        LocalDate admissao = hoje.minusDays(context.aleatorio().nextInt(1500));
        return new ImportantDates(documento, empresa, admissao);
    }
}
