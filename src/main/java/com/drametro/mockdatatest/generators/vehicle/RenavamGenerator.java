package com.drametro.mockdatatest.generators.vehicle;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;

/**
 * Gera números de RENAVAM com 11 dígitos: 10 aleatórios e um dígito verificador.
 */
public final class RenavamGenerator implements MockGenerator<String> {

    private static final int[] PESOS = {3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

    @Override
    public String gerar(MockGenerationContext context) {
        String base = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), 10);
        int soma = 0;
        for (int i = 0; i < PESOS.length; i++) {
            soma += (base.charAt(i) - '0') * PESOS[i];
        }
        // Resto 10 vira 0 para manter um único dígito.
        int digito = soma * 10 % 11;
        return base + (digito == 10 ? 0 : digito);
    }
}
