package com.drametro.mockdatatest.generators.date;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Gera datas aleatórias dentro de um intervalo configurado.
 */
public final class RandomDateGenerator implements MockGenerator<LocalDate> {

    private final LocalDate start;
    private final LocalDate end;

    private RandomDateGenerator(Builder builder) {
        // A start equal to end is allowed; only a reversed range is rejected. A null date from
        // between() fails here.
        if (builder.start.isAfter(builder.end)) {
            throw new IllegalArgumentException("start must be before end");
        }
        this.start = builder.start;
        this.end = builder.end;
    }

    /**
     * Inicia um builder para o gerador de datas.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gera uma data dentro do intervalo configurado.
     */
    @Override
    public LocalDate gerar(MockGenerationContext context) {
        // The range is inclusive at both ends.
        long diffDias = ChronoUnit.DAYS.between(start, end);
        // A single-day range returns start without drawing from the random source.
        if (diffDias == 0) {
            return start;
        }
        // The draw is reduced modulo diffDias + 1 so that end is reachable. For a Jan 1 to Jan 3
        // range, diffDias is 2 and offset is 0, 1 or 2.
        long offset = Math.abs(context.aleatorio().nextLong()) % (diffDias + 1);
        return start.plusDays(offset);
    }

    /**
     * Builder fluente para {@link RandomDateGenerator}.
     */
    public static final class Builder {

        /**
         * Defaults are taken when the builder is created: the last five years up to today.
         */
        private LocalDate start = LocalDate.now().minusYears(5);
        private LocalDate end = LocalDate.now();

        private Builder() {
            // Construtor privado: utilize RandomDateGenerator.builder().
        }

        /**
         * Define um intervalo explícito entre {@code start} e {@code end}.
         */
        public Builder between(LocalDate start, LocalDate end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /**
         * Define o intervalo de anos passados.
         */
        public Builder pastYears(int years) {
            // This replaces any earlier between() range, and the end is today.
            this.start = LocalDate.now().minusYears(years);
            this.end = LocalDate.now();
            return this;
        }

        /**
         * Constrói o gerador configurado.
         */
        public RandomDateGenerator build() {
            return new RandomDateGenerator(this);
        }
    }
}
