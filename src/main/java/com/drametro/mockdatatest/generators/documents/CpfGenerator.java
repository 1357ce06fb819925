package com.drametro.mockdatatest.generators.documents;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.formats.FormatPattern;

/**
 * Gerador de CPF definido por uma regra fixa e sempre válida.
 */
public final class CpfGenerator implements MockGenerator<String> {

    private final boolean masked;

    public CpfGenerator(boolean masked) {
        this.masked = masked;
    }

    /**
     * Inicia um gerador que devolve o CPF no formato mascarado padrão.
     */
    public static CpfGenerator masked() {
        return new CpfGenerator(true);
    }

    /**
     * Inicia um gerador que devolve o CPF sem aplicar máscara.
     */
    public static CpfGenerator unmasked() {
        return new CpfGenerator(false);
    }

    /**
     * Gera um CPF válido a partir de uma semente aleatória e dígitos verificadores
     * calculados.
     */
    @Override
    public String gerar(MockGenerationContext context) {
        // Nine random base digits are followed by two check digits at indexes 9 and 10.
        int[] digitos = new int[11];
        String base = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), 9);
        for (int i = 0; i < base.length(); i++) {
            digitos[i] = base.charAt(i) - '0';
        }

        // The order matters: the second check digit is weighted over the first ten digits, so
        // index 9 must already hold the first check digit.
        digitos[9] = calculateDigit(digitos, 9);
        digitos[10] = calculateDigit(digitos, 10);

        StringBuilder raw = new StringBuilder();
        for (int digit : digitos) {
            raw.append(digit);
        }

        if (!masked) {
            return raw.toString();
        }

        // The masked form depends on the registry entry for this key. No fallback pattern is given
        // here.
        FormatPattern pattern = context.registroFormatos().exigir("document.cpf.masked");
        return pattern.apply(raw.toString());
    }

    /**
     * Cálculo padrão dos dígitos verificadores do CPF.
     */
    private int calculateDigit(int[] digitos, int length) {
        // Weights run down to 2, from 10 for the first digit and from 11 for the second. A
        // remainder below 2 gives 0; for example, a sum of 100 leaves remainder 1, giving 0.
        int pesoInicial = length + 1;
        int soma = 0;
        for (int i = 0; i < length; i++) {
            soma += digitos[i] * (pesoInicial - i);
        }
        int resto = soma % 11;
        return resto < 2 ? 0 : 11 - resto;
    }
}
