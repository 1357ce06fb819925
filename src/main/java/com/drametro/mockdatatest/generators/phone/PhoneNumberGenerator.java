package com.drametro.mockdatatest.generators.phone;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.formats.FormatPattern;

/**
 * Generates a phone number using formats registered in the context's format registry.
 */
public final class PhoneNumberGenerator implements MockGenerator<String> {

    /**
     * Null means the "phone.pt-br" format key is used at generation time.
     */
    private final String chaveFormatoExplicita;

    /**
     * Creates a generator that uses the default phone format.
     */
    public PhoneNumberGenerator() {
        this(null);
    }

    /**
     * Creates a generator bound to a specific format key.
     *
     * @param explicitFormatKey the format identifier
     */
    public PhoneNumberGenerator(final String explicitFormatKey) {
        this.chaveFormatoExplicita = explicitFormatKey;
    }

    @Override
    public String gerar(final MockGenerationContext context) {
        // An explicit key always wins; the key is looked up in the registry on every call, not
        // cached.
        String key = chaveFormatoExplicita != null ? chaveFormatoExplicita : "phone.pt-br";
        FormatPattern pattern = context.registroFormatos().exigir(key);
        // Requests as many digits as the pattern reports it needs, so apply receives a matching
        // count.
        String digits = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), pattern.caracteresNecessarios());
        return pattern.apply(digits);
    }
}
