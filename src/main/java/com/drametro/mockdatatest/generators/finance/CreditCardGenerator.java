/*
 * Generates credit cards. It picks a brand, builds a 16-digit number from that brand's prefix plus
 * random digits, and closes it with a Luhn check digit. It then adds a CVV, a future expiry and an
 * uppercase holder name, and formats the number with the "credit.card.mask" pattern. All random
 * draws except the expiry base date come from the context's generator, in a fixed order.
 */
package com.drametro.mockdatatest.generators.finance;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;
import com.drametro.mockdatatest.formats.FormatPattern;
import com.drametro.mockdatatest.generators.names.FullNameGenerator;

import java.time.YearMonth;
import java.util.List;

/**
 * Gera cartões de crédito com BINs plausíveis e checksum Luhn.
 */
public final class CreditCardGenerator implements MockGenerator<CreditCard> {

    private static final List<String> BANDEIRAS = List.of("Elo", "Hipercard", "Cabal", "Banescard", "Alelo");

    @Override
    public CreditCard gerar(final MockGenerationContext context) {
        String bandeira = RandomUtils.selecionar(context.aleatorio(), BANDEIRAS);
        String numero = gerarNumeroCartao(context, bandeira);
        String cvv = RandomUtils.sequenciaNumericaAleatoria(context.aleatorio(), 3);
        // The offset of 6 to 60 months is random, but the base is the system clock's current
        // month, so the same seed gives different expiries on different dates.
        YearMonth validade = YearMonth.now().plusMonths(RandomUtils.proximoInteiro(context.aleatorio(), 6, 60));
        // The name is uppercased and runs of whitespace collapse to single spaces, so the holder
        // name reads like an embossed name.
        String nome = FullNameGenerator.builder().build().gerar(context).toUpperCase().replaceAll("\\s+", " ").trim();
        FormatPattern mascara = context.registroFormatos().exigir("credit.card.mask");
        // Any whitespace is removed before masking, so the mask gets the 16 bare digits.
        String numeroFormatado = mascara.apply(numero.replaceAll("\\s+", ""));
        return new CreditCard(bandeira, numeroFormatado, cvv, validade, nome);
    }

    private String gerarNumeroCartao(final MockGenerationContext context, final String bandeira) {
        String prefixo = switch (bandeira) {
            case "Elo" -> "636368";
            case "Hipercard" -> "606282";
            case "Cabal" -> "604175";
            case "Banescard" -> "637599";
            case "Alelo" -> "5067";
            default -> "636368";
        };
        // Every brand's number is 16 digits, check digit included, as the card mask expects.
        int tamanho = 16;
        StringBuilder builder = new StringBuilder(prefixo);
        // Fills up to 15 digits, leaving room for the check digit. An "Elo" prefix of 6 digits
        // gets 9 random digits, and an "Alelo" prefix of 4 gets 11.
        while (builder.length() < tamanho - 1) {
            builder.append(context.aleatorio().nextInt(10));
        }
        builder.append(luhn(builder.toString()));
        return builder.toString();
    }

    /**
     * Returns the Luhn check digit for a number that does not yet have one. Doubling starts at the
     * rightmost digit because the check digit will sit to its right. For "7992739871" the digits
     * sum to 67, so the result is 3.
     */
    private int luhn(final String numero) {
        int soma = 0;
        boolean alternar = true;
        for (int i = numero.length() - 1; i >= 0; i--) {
            int digito = numero.charAt(i) - '0';
            if (alternar) {
                digito *= 2;
                if (digito > 9) {
                    digito -= 9;
                }
            }
            soma += digito;
            alternar = !alternar;
        }
        // The outer modulo maps a sum that is already a multiple of 10 to 0 instead of 10.
        return (10 - (soma % 10)) % 10;
    }
}
