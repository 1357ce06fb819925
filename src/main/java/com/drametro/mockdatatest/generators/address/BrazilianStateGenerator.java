/*
 * Picks one Brazilian state from a fixed list held in this class, using only the context's Random.
 * Unlike the other address generators, it reads no dataset from the context. As a result, its
 * output does not depend on which datasets are registered.
 */
package com.drametro.mockdatatest.generators.address;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;

import java.util.List;

/**
 * Gera estados brasileiros.
 * 
 * @see BrazilianState
 * @see MockGenerationContext
 */
public final class BrazilianStateGenerator implements MockGenerator<BrazilianState> {

    /**
     * Holds 27 entries, the 26 states plus the Distrito Federal, in alphabetical order of full
     * name and with names written without accents (e.g. "Sao Paulo"). The list is static and
     * immutable, so every instance shares it and it cannot be changed at runtime.
     */
    private static final List<BrazilianState> ESTADOS = List.of(
            new BrazilianState("AC", "Acre"),
            new BrazilianState("AL", "Alagoas"),
            new BrazilianState("AP", "Amapa"),
            new BrazilianState("AM", "Amazonas"),
            new BrazilianState("BA", "Bahia"),
            new BrazilianState("CE", "Ceara"),
            new BrazilianState("DF", "Distrito Federal"),
            new BrazilianState("ES", "Espirito Santo"),
            new BrazilianState("GO", "Goias"),
            new BrazilianState("MA", "Maranhao"),
            new BrazilianState("MT", "Mato Grosso"),
            new BrazilianState("MS", "Mato Grosso do Sul"),
            new BrazilianState("MG", "Minas Gerais"),
            new BrazilianState("PA", "Para"),
            new BrazilianState("PB", "Paraiba"),
            new BrazilianState("PR", "Parana"),
            new BrazilianState("PE", "Pernambuco"),
            new BrazilianState("PI", "Piaui"),
            new BrazilianState("RJ", "Rio de Janeiro"),
            new BrazilianState("RN", "Rio Grande do Norte"),
            new BrazilianState("RS", "Rio Grande do Sul"),
            new BrazilianState("RO", "Rondonia"),
            new BrazilianState("RR", "Roraima"),
            new BrazilianState("SC", "Santa Catarina"),
            new BrazilianState("SP", "Sao Paulo"),
            new BrazilianState("SE", "Sergipe"),
            new BrazilianState("TO", "Tocantins"));

    @Override
    public BrazilianState gerar(MockGenerationContext context) {
        // Because the list is static, a given Random state always leads to the same pick.
        // Reordering, adding or removing entries changes which state a given seed produces.
        return RandomUtils.selecionar(context.aleatorio(), ESTADOS);
    }
}
