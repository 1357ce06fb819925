package com.drametro.mockdatatest.generators.documents;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.formats.FormatPattern;

/**
 * Gera números de RG opcionalmente mascarados.
 */
public final class RgGenerator implements MockGenerator<String> {

    private final boolean masked;

    public RgGenerator(boolean masked) {
        this.masked = masked;
    }

    /**
     * Inicia o gerador com máscara padrão.
     */
    public static RgGenerator masked() {
        return new RgGenerator(true);
    }

    /**
     * Inicia o gerador retornando apenas dígitos.
     */
    public static RgGenerator unmasked() {
        return new RgGenerator(false);
    }

    /**
     * Gera um RG de 8 dígitos com dígito verificador calculado.
     */
    @Override
    public String gerar(MockGenerationContext context) {
        // Eight random base digits plus the verifier at index 8 make 9 digits.
        int[] digitos = new int[9];
        String base = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), 8);
        for (int i = 0; i < base.length(); i++) {
            digitos[i] = base.charAt(i) - '0';
        }

        digitos[8] = calculateVerifier(digitos);

        StringBuilder raw = new StringBuilder();
        for (int digito : digitos) {
            raw.append(digito);
        }

        if (!masked) {
            return raw.toString();
        }

        // When the registry has no entry, the built-in pattern is used. Its 9 # slots match the 9
        // raw digits.
        FormatPattern pattern = context.registroFormatos().buscar("document.rg.masked")
                .orElse(new FormatPattern("document.rg.masked", "##.###.###-#"));
        return pattern.apply(raw.toString());
    }

    /**
     * Calcula o dígito verificador com pesos crescentes a partir de 2, da direita para a esquerda.
     */
    private int calculateVerifier(int[] digitos) {
        int soma = 0;
        int peso = 2;
        // The loop walks right to left, so index 7 gets weight 2 and index 0 gets weight 9.
        for (int i = 7; i >= 0; i--) {
            soma += digitos[i] * peso;
            peso++;
        }
        int resto = soma % 11;
        int dv = 11 - resto;
        // For example, a sum of 100 leaves remainder 1, giving dv 10, which maps to 0. Remainder 0
        // gives 11, which also maps to 0.
        if (dv >= 10) {
            return 0;
        }
        return dv;
    }
}
