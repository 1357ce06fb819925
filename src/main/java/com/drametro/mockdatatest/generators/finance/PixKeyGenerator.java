/*
 * Produces one PIX key per call as a plain string. It first picks a key type from the allowed
 * list, then hands off to the matching generator: unmasked CPF or CNPJ, a phone number shaped by
 * the "phone.pt-br" pattern, an e-mail at a fixed domain, or a random UUID.
 */
package com.drametro.mockdatatest.generators.finance;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.formats.FormatPattern;
import com.drametro.mockdatatest.generators.documents.CnpjGenerator;
import com.drametro.mockdatatest.generators.documents.CpfGenerator;
import com.drametro.mockdatatest.generators.email.EmailGenerator;

import java.util.List;
import java.util.UUID;

/**
 * Gera chaves PIX (CPF, CNPJ, e-mail, telefone ou aleatória).
 */
public final class PixKeyGenerator implements MockGenerator<String> {

    /**
     * Never empty after construction, so the type draw always has something to pick.
     */
    private final List<PixType> allowedTypes;

    public PixKeyGenerator() {
        this(List.of(PixType.values()));
    }

    public PixKeyGenerator(final List<PixType> allowedTypes) {
        // An empty list falls back to all five types. A null list throws NullPointerException at
        // isEmpty.
        this.allowedTypes = allowedTypes.isEmpty() ? List.of(PixType.values()) : allowedTypes;
    }

    @Override
    public String gerar(final MockGenerationContext context) {
        PixType type = RandomUtils.selecionar(context.aleatorio(), allowedTypes);
        return switch (type) {
            case CPF -> CpfGenerator.unmasked().gerar(context);
            case CNPJ -> CnpjGenerator.unmasked().gerar(context);
            case PHONE -> {
                FormatPattern pattern = context.registroFormatos().exigir("phone.pt-br");
                String digits = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), pattern.caracteresNecessarios());
                yield pattern.apply(digits);
            }
            case EMAIL -> EmailGenerator.builder().domain("pixmail.com").build().gerar(context);
            // This case uses UUID.randomUUID, not the context's random generator, so these keys do
            // not repeat under a fixed seed.
            case RANDOM -> UUID.randomUUID().toString();
        };
    }

    private enum PixType {
        CPF,
        CNPJ,
        PHONE,
        EMAIL,
        RANDOM
    }
}
