/*
 * Recomputes check digits with its own weights. Masked CPF, CNPJ, RG and PIS values are first
 * stripped of every non-digit, while RENAVAM, CNH and card numbers must arrive as bare digits.
 * Each check passes only when the trailing digits agree with the recomputation or, for Luhn, when
 * the whole weighted sum is a multiple of ten.
 */
package com.drametro.mockdatatest;

/** Digitos verificadores calculados no proprio teste, independentes dos geradores. */
final class CheckDigits {

    private CheckDigits() {
    }

    static boolean cpf(String valor) {
        String d = valor.replaceAll("\\D", "");
        return mod11(d, 10, 9, 8, 7, 6, 5, 4, 3, 2) == at(d, 9) && mod11(d, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2) == at(d, 10);
    }

    static boolean cnpj(String valor) {
        String d = valor.replaceAll("\\D", "");
        return mod11(d, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2) == at(d, 12)
                && mod11(d, 6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2) == at(d, 13);
    }

    static boolean rg(String valor) {
        String d = valor.replaceAll("\\D", "");
        return mod11(d, 9, 8, 7, 6, 5, 4, 3, 2) == at(d, 8);
    }

    static boolean pis(String valor) {
        String d = valor.replaceAll("\\D", "");
        return mod11(d, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2) == at(d, 10);
    }

    static boolean renavam(String d) {
        // A remainder of 10 becomes 0 through the final modulo 10, giving one digit.
        return soma(d, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2) * 10 % 11 % 10 == at(d, 10);
    }

    static boolean cnh(String d) {
        int primeiro = soma(d, 9, 8, 7, 6, 5, 4, 3, 2, 1) % 11;
        int segundo = soma(d, 1, 2, 3, 4, 5, 6, 7, 8, 9) % 11;
        if (primeiro == 10) {
            primeiro = 0;
            // Adding 9 modulo 11 is the same as subtracting 2 with wraparound: a second remainder
            // of 5 becomes 14 % 11 = 3.
            segundo = (segundo + 9) % 11;
        }
        return primeiro == at(d, 9) && (segundo > 9 ? 0 : segundo) == at(d, 10);
    }

    static boolean luhn(String d) {
        int soma = 0;
        for (int i = 0; i < d.length(); i++) {
            // Counting from the rightmost digit, every second digit is doubled; for "18" the sum
            // is 8 + 2 = 10, which passes.
            int digito = at(d, d.length() - 1 - i) * (i % 2 == 1 ? 2 : 1);
            soma += digito > 9 ? digito - 9 : digito;
        }
        return soma % 10 == 0;
    }

    private static int mod11(String d, int... pesos) {
        // A sum of 23 leaves remainder 1 and gives 0; a sum of 24 leaves remainder 2 and gives 9.
        int resto = soma(d, pesos) % 11;
        return resto < 2 ? 0 : 11 - resto;
    }

    private static int soma(String d, int... pesos) {
        int soma = 0;
        for (int i = 0; i < pesos.length; i++) {
            soma += at(d, i) * pesos[i];
        }
        return soma;
    }

    private static int at(String d, int i) {
        return d.charAt(i) - '0';
    }
}
