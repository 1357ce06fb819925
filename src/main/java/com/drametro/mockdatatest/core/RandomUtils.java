package com.drametro.mockdatatest.core;

import java.util.List;
import java.util.Random;

/**
 * Utilitarios de sorteio usados pelos geradores. Todo sorteio vem do {@link Random} recebido, de
 * modo que uma semente reproduz os mesmos valores.
 */
public final class RandomUtils {

    private static final String LETRAS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private RandomUtils() {
    }

    /**
     * Sorteia um elemento da lista com probabilidade uniforme.
     *
     * @param random fonte de aleatoriedade
     * @param values lista de candidatos
     * @param <T> tipo dos elementos
     * @return elemento sorteado
     */
    public static <T> T selecionar(Random random, List<T> values) {
        return values.get(random.nextInt(values.size()));
    }

    /**
     * Sorteia um inteiro entre {@code min} e {@code max}, ambos inclusivos.
     *
     * @param random fonte de aleatoriedade
     * @param min menor valor possivel
     * @param max maior valor possivel
     * @return inteiro sorteado
     */
    public static int proximoInteiro(Random random, int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    /**
     * Gera uma sequencia de digitos de 0 a 9, mantendo zeros a esquerda.
     *
     * @param random fonte de aleatoriedade
     * @param length quantidade de digitos
     * @return sequencia numerica
     */
    public static String sequenciaNumericaAleatoria(Random random, int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }

    /**
     * Gera uma sequencia de letras maiusculas de A a Z.
     *
     * @param random fonte de aleatoriedade
     * @param length quantidade de letras
     * @return sequencia alfabetica
     */
    public static String sequenciaAlfabeticaAleatoria(Random random, int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(LETRAS.charAt(random.nextInt(LETRAS.length())));
        }
        return builder.toString();
    }
}
