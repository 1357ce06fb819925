/*
 * Picks a given name from the registry's male list, female list, or both combined, depending on
 * the gender fixed at construction. The list is fetched from the context on every call.
 */
package com.drametro.mockdatatest.generators.names;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.datasets.DatasetKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Gera primeiros nomes com base no gênero solicitado.
 */
public final class GivenNameGenerator implements MockGenerator<String> {

    private final NameGender gender;

    public GivenNameGenerator() {
        this(NameGender.INDEFINIDO);
    }

    public GivenNameGenerator(final NameGender gender) {
        this.gender = gender;
    }

    @Override
    public String gerar(final MockGenerationContext context) {
        List<String> pool = poolFor(context);
        return RandomUtils.selecionar(context.aleatorio(), pool);
    }

    private List<String> poolFor(final MockGenerationContext context) {
        // Both datasets are looked up before the gender is checked, so each call needs both keys
        // whatever the gender.
        List<String> male = context.registroConjuntos().exigir(DatasetKey.FIRST_NAME_MALE);
        List<String> female = context.registroConjuntos().exigir(DatasetKey.FIRST_NAME_FEMALE);
        if (gender == NameGender.MASCULINO) {
            return male;
        }
        // Any value other than MASCULINO or FEMININO, including INDEFINIDO and null, falls through
        // to the combined pool.
        if (gender == NameGender.FEMININO) {
            return female;
        }
        // The copy keeps the registry's lists untouched. A name present in both lists appears
        // twice, which doubles its chance of being picked.
        List<String> combined = new ArrayList<>(male);
        combined.addAll(female);
        return combined;
    }
}
