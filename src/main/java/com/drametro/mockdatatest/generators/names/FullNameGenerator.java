/*
 * Builds full names as a given name and a surname, with an optional third part when doubleSurname
 * is set. The builder's gender picks the given-name pool. Both sub-generators are created once in
 * the constructor and reused for every call.
 */
package com.drametro.mockdatatest.generators.names;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.datasets.DatasetKey;

/**
 * Gera nomes completos combinando primeiro nome + sobrenome + opcional segundo.
 */
public final class FullNameGenerator implements MockGenerator<String> {

    private final GivenNameGenerator givenNameGenerator;
    private final SurnameGenerator surnameGenerator;
    private final boolean doubleSurname;

    /**
     * The gender is fixed here, so changing the builder after build does not affect this
     * generator.
     */
    private FullNameGenerator(final Builder builder) {
        this.givenNameGenerator = new GivenNameGenerator(builder.gender);
        this.surnameGenerator = new SurnameGenerator();
        this.doubleSurname = builder.doubleSurname;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String gerar(final MockGenerationContext context) {
        // Draw order is given name, surname, then the optional second surname. Reordering these
        // calls changes the names a fixed seed produces.
        String firstName = givenNameGenerator.gerar(context);
        String lastName = surnameGenerator.gerar(context);
        if (!doubleSurname) {
            return firstName + " " + lastName;
        }
        // The second surname comes from the same SURNAMES dataset as the first and is drawn
        // independently, so both surnames can be the same.
        String secondSurname = RandomUtils.selecionar(context.aleatorio(),
                context.registroConjuntos().exigir(DatasetKey.SURNAMES));
        return firstName + " " + lastName + " " + secondSurname;
    }

    public static final class Builder {
        /**
         * By default the given name comes from the combined male and female pool and there is a
         * single surname.
         */
        private NameGender gender = NameGender.INDEFINIDO;
        private boolean doubleSurname;

        private Builder() {
        }

        public Builder gender(final NameGender gender) {
            this.gender = gender;
            return this;
        }

        public Builder doubleSurname(final boolean doubleSurname) {
            this.doubleSurname = doubleSurname;
            return this;
        }

        public FullNameGenerator build() {
            return new FullNameGenerator(this);
        }
    }
}
