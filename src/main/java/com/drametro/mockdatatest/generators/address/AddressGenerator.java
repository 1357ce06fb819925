/*
 * Builds a fictitious Address whose street combines a prefix, a street name and a house number as
 * "Prefix Name, 123". City and state come from the context's datasets, the country is fixed to
 * "Brasil", and the postal code is filled into the "postalcode.pt-br" mask. Every draw uses the
 * context's single Random, so the order of the calls in gerar decides which values a given seed
 * produces.
 */
package com.drametro.mockdatatest.generators.address;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.datasets.DatasetKey;
import com.drametro.mockdatatest.formats.FormatPattern;

import java.util.Random;

/**
 * Gera endereços fictícios combinando logradouro, cidade, estado e CEP formatado.
 * 
 * @see Address
 * @see MockGenerationContext
 */
public final class AddressGenerator implements MockGenerator<Address> {

    @Override
    public Address gerar(MockGenerationContext context) {
        Random aleatorio = context.aleatorio();
        String prefixo = RandomUtils.selecionar(aleatorio, context.registroConjuntos().exigir(DatasetKey.STREET_PREFIXES));
        String nomeVia = RandomUtils.selecionar(aleatorio, context.registroConjuntos().exigir(DatasetKey.STREET_NAMES));
        String logradouro = prefixo + " " + nomeVia + ", " + RandomUtils.proximoInteiro(aleatorio, 10, 9999);
        String cidade = RandomUtils.selecionar(aleatorio, context.registroConjuntos().exigir(DatasetKey.CITIES));
        String estado = RandomUtils.selecionar(aleatorio, context.registroConjuntos().exigir(DatasetKey.STATES));
        String cep = gerarCep(context);
        return new Address(logradouro, cidade, estado, "Brasil", cep);
    }

    private String gerarCep(MockGenerationContext context) {
        // With the default registry's mask "#####-###", there are 8 placeholders, so digits such
        // as "01310100" become "01310-100".
        FormatPattern mascara = context.registroFormatos().exigir("postalcode.pt-br");
        // Requests as many characters as the mask has placeholders, so apply's minimum-length
        // check is met.
        String digitos = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), mascara.caracteresNecessarios());
        return mascara.apply(digitos);
    }
}
