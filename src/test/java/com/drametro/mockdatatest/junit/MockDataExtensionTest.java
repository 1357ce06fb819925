/*
 * Runs JUnit with MockDataExtension under seed 7 and checks that the annotated fields and the
 * MockData parameter come from one seeded instance. The field values and the next uuid must match
 * a fresh seed-7 instance driven in the same order.
 */
package com.drametro.mockdatatest.junit;

import com.drametro.mockdatatest.MockData;
import com.drametro.mockdatatest.config.MockDataConfig;
import com.drametro.mockdatatest.presets.PersonPreset;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@ExtendWith(MockDataExtension.class)
@MockDataSettings(seed = 7L)
class MockDataExtensionTest {

    @MockDataField(preset = MockPreset.PERSON)
    private PersonPreset pessoa;

    @MockDataField(generatorKey = "document.cpf")
    private String cpf;

    @Test
    void injetaCamposEParametroDeUmaMesmaInstanciaComASemente(MockData mockData) {
        assertTrue(pessoa.cpf().matches("\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}"), pessoa.cpf());
        assertTrue(cpf.matches("\\d{11}"), cpf);
        // Os campos sao preenchidos na ordem em que sao declarados, a partir da semente 7.
        MockData esperado = MockData.builder().config(MockDataConfig.construtor().semente(7L).construir()).build();
        assertEquals(esperado.presetPessoa().complete().toString(), pessoa.toString());
        assertEquals(esperado.gerar("document.cpf", String.class), cpf);
        // Matching the next uuid shows that the parameter is the instance that already filled both
        // fields.
        assertEquals(esperado.uuid(), mockData.uuid());
    }
}
