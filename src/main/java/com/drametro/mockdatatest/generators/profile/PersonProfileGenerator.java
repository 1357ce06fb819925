/*
 * Builds a PersonProfile from four random picks made with the context's random source. Gender,
 * marital status and income come from fixed in-class lists, and occupation comes from the
 * context's dataset registry under DatasetKey.PROFESSIONS.
 */
package com.drametro.mockdatatest.generators.profile;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.datasets.DatasetKey;

import java.util.List;

/**
 * Generates a {@link PersonProfile} instance combining inclusive identities, occupation and income bands.
 */
public final class PersonProfileGenerator implements MockGenerator<PersonProfile> {

    private static final List<String> GENDERS = List.of("Masculino", "Feminino", "Nao Binario", "Prefere nao informar");
    private static final List<String> MARITAL_STATUS = List.of("Solteiro(a)", "Casado(a)", "Divorciado(a)", "Viuvo(a)", "Uniao estavel");
    private static final List<String> INCOME = List.of("Ate 2 SM", "2 a 5 SM", "5 a 10 SM", "10+ SM");

    @Override
    public PersonProfile gerar(final MockGenerationContext context) {
        // Java evaluates the arguments left to right, so the four picks always draw from the
        // random source in the same order; with a seeded source, reordering them would change
        // which profile a given seed yields.
        return new PersonProfile(
                RandomUtils.selecionar(context.aleatorio(), GENDERS),
                RandomUtils.selecionar(context.aleatorio(), MARITAL_STATUS),
                RandomUtils.selecionar(context.aleatorio(), context.registroConjuntos().exigir(DatasetKey.PROFESSIONS)),
                RandomUtils.selecionar(context.aleatorio(), INCOME)
        );
    }
}
