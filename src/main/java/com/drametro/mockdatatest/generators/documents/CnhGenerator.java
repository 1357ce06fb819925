package com.drametro.mockdatatest.generators.documents;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;

/**
 * Gera números de CNH com 11 dígitos: 9 aleatórios e dois dígitos verificadores.
 */
public final class CnhGenerator implements MockGenerator<String> {

    @Override
    public String gerar(MockGenerationContext context) {
        String base = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), 9);
        int somaPrimeiro = 0;
        int somaSegundo = 0;
        for (int i = 0; i < base.length(); i++) {
            int digito = base.charAt(i) - '0';
            somaPrimeiro += digito * (9 - i);
            somaSegundo += digito * (i + 1);
        }

        int primeiro = somaPrimeiro % 11;
        int desconto = 0;
        // Quando o primeiro dígito sai 10, ele vira 0 e o segundo é reduzido em 2.
        if (primeiro == 10) {
            primeiro = 0;
            desconto = 2;
        }
        int segundo = somaSegundo % 11 - desconto;
        if (segundo < 0) {
            segundo += 11;
        }
        if (segundo > 9) {
            segundo = 0;
        }
        return base + primeiro + segundo;
    }
}
