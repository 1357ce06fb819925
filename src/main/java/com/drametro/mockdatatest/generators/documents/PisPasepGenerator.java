/*
 * Produces an 11-digit PIS/PASEP string from ten random digits plus a check digit computed with
 * fixed weights. The random digits come from the context's random source. When masking is on, the
 * raw digits go through a format pattern taken from the context's registry, or through a built-in
 * fallback pattern.
 */
package com.drametro.mockdatatest.generators.documents;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.formats.FormatPattern;

/**
 * Gerador de PIS/PASEP com opção de formatação.
 */
public final class PisPasepGenerator implements MockGenerator<String> {

    private final boolean masked;

    public PisPasepGenerator(boolean masked) {
        this.masked = masked;
    }

    /**
     * Inicia o gerador retornando PIS/PASEP mascarado.
     */
    public static PisPasepGenerator masked() {
        return new PisPasepGenerator(true);
    }

    /**
     * Inicia o gerador retornando PIS/PASEP sem máscara.
     */
    public static PisPasepGenerator unmasked() {
        return new PisPasepGenerator(false);
    }

    /**
     * Gera um PIS/PASEP com dígito verificador validado.
     */
    @Override
    public String gerar(MockGenerationContext context) {
        int[] digitos = new int[11];
        // This fills positions 0 to 9, and position 10 stays zero until the check digit is written
        // below.
        String base = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), 10);
        for (int i = 0; i < base.length(); i++) {
            digitos[i] = base.charAt(i) - '0';
        }

        digitos[10] = calculateDigit(digitos);

        StringBuilder raw = new StringBuilder();
        for (int digito : digitos) {
            raw.append(digito);
        }

        if (!masked) {
            return raw.toString();
        }

        // If the registry has no entry for this key, the local pattern groups the 11 raw digits as
        // 3, 5, 2 and 1.
        FormatPattern pattern = context.registroFormatos().buscar("document.pis.masked")
                .orElse(new FormatPattern("document.pis.masked", "###.#####.##-#"));
        return pattern.apply(raw.toString());
    }

    /**
     * Calcula o dígito verificador seguindo o peso padrão do PIS/PASEP.
     */
    private int calculateDigit(int[] digitos) {
        int[] pesos = {3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
        int soma = 0;
        for (int i = 0; i < pesos.length; i++) {
            soma += digitos[i] * pesos[i];
        }
        int resto = soma % 11;
        int dv = 11 - resto;
        // Remainders 0 and 1 give 11 and 10, which are not single digits, so both map to 0. For
        // example, a sum of 23 leaves remainder 1, which gives 10 and then 0.
        if (dv == 10 || dv == 11) {
            return 0;
        }
        return dv;
    }
}
