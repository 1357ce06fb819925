/*
 * Produces AddressDetails by drawing every field from the context's Random. The complement,
 * reference and DDD come from fixed lists in this class, and the neighborhood comes from the
 * context's NEIGHBORHOODS dataset. The house number is drawn between 10 and 9999, and the IBGE
 * code is seven random numeric characters. Draws follow the constructor-argument order, so
 * reordering the statements changes the results for a given seed.
 */
package com.drametro.mockdatatest.generators.address.details;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.datasets.DatasetKey;

import java.util.List;

/**
 * Gera detalhes extras para enriquecer endereços fictícios.
 * 
 * @see AddressDetails
 * @see MockGenerationContext
 */
public final class AddressDetailsGenerator implements MockGenerator<AddressDetails> {

    private static final List<String> COMPLEMENTOS = List.of(
            "Apto 101",
            "Casa 2",
            "Bloco B",
            "Fundos",
            "Loja 03",
            "Sala 12",
            "Cobertura");

    private static final List<String> REFERENCIAS = List.of(
            "Proximo a praca",
            "Em frente ao supermercado",
            "Ao lado da escola",
            "Perto da estacao");

    /**
     * Only these six area codes are produced, chosen without regard to the neighborhood or IBGE
     * code drawn in the same call.
     */
    private static final List<String> CODIGOS_DDD = List.of("11", "21", "31", "41", "51", "81");

    @Override
    public AddressDetails gerar(MockGenerationContext context) {
        // Uses the same 10 to 9999 bounds as AddressGenerator's house number but is drawn
        // separately, so it is not tied to an Address generated alongside it.
        String numero = String.valueOf(RandomUtils.proximoInteiro(context.aleatorio(), 10, 9999));
        String complemento = RandomUtils.selecionar(context.aleatorio(), COMPLEMENTOS);
        String bairro = RandomUtils.selecionar(context.aleatorio(),
                context.registroConjuntos().exigir(DatasetKey.NEIGHBORHOODS));
        String referencia = RandomUtils.selecionar(context.aleatorio(), REFERENCIAS);
        // Random digits, not looked up, so the value need not correspond to any real municipality
        // code.
        String codigoIbge = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), 7);
        String ddd = RandomUtils.selecionar(context.aleatorio(), CODIGOS_DDD);
        return new AddressDetails(numero, complemento, bairro, referencia, codigoIbge, ddd);
    }
}
