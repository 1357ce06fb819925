/*
 * Checks the failure rules behind the facade: masks given too few characters, datasets replaced
 * with empty lists, and invalid lengths or ranges. Some settings are refused as soon as the fluent
 * setter is called, others only when gerar runs.
 */
package com.drametro.mockdatatest;

import com.drametro.mockdatatest.config.MockDataConfig;
import com.drametro.mockdatatest.datasets.DatasetKey;
import com.drametro.mockdatatest.formats.FormatPattern;
import com.drametro.mockdatatest.formats.FormatRegistry;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Regras de mascara, conjuntos e limites que as tarefas usam, e os erros que elas dao. */
class ErrorPathsTest {

    private final MockData mockData = MockData.create();

    @Test
    void mascaraExigeValorSuficienteEAnexaOExcedente() {
        // The mask has eight '#' slots, so seven digits fail, while ten digits fill the slots and
        // the extra "90" is appended after them.
        FormatPattern cep = new FormatPattern("cep", "#####-###");
        IllegalArgumentException erro = assertThrows(IllegalArgumentException.class, () -> cep.apply("1234567"));
        assertEquals("Value requires at least 8 characters", erro.getMessage());
        assertEquals("12345-67890", cep.apply("1234567890"));
        // The replacement card mask asks for 20 characters, more than a 16-digit card number
        // supplies, so building a card throws.
        FormatRegistry curta = FormatRegistry.registroPadrao().estender()
                .registrar(new FormatPattern("credit.card.mask", "#### #### #### #### ####")).construir();
        MockData comMascaraLonga = MockData.builder()
                .config(MockDataConfig.construtor().registroFormatos(curta).construir()).build();
        assertThrows(IllegalArgumentException.class, comMascaraLonga::cartaoCredito);
    }

    @Test
    void conjuntoVazioFalhaAoSerExigido() {
        MockData semSobrenomes = MockData.builder().config(MockDataConfig.construtor()
                .substituirConjunto(DatasetKey.SURNAMES, List.of()).construir()).build();
        // A full name needs a surname, so the empty SURNAMES list fails, yet a first name alone
        // still works.
        IllegalStateException erro = assertThrows(IllegalStateException.class, () -> semSobrenomes.nome().gerar());
        assertEquals("Dataset empty for key: SURNAMES", erro.getMessage());
        assertTrue(semSobrenomes.nome().primeiroNome().gerar().matches("[A-Za-z]+"));
    }

    @Test
    void limitesInvalidosSaoRecusados() {
        // A numeric identifier length of 0 and negative email digits are refused by the setter
        // itself; the text limits fail only at gerar.
        assertThrows(IllegalArgumentException.class, () -> mockData.identificadorNumerico().comprimento(0));
        assertThrows(IllegalArgumentException.class, () -> mockData.texto().entre(5, 2).gerar());
        assertThrows(IllegalArgumentException.class, () -> mockData.texto().comprimento(0).gerar());
        assertThrows(IllegalArgumentException.class, () -> mockData.email().digitos(-1));
        // Zero digits is allowed and leaves only the lowercase name parts, the default dot
        // separator and the default domain.
        assertTrue(mockData.email().digitos(0).gerar().matches("[a-z]+\\.[a-z]+@example\\.com"));
    }
}
