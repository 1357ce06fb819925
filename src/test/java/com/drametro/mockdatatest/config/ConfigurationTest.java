/*
 * Checks the configuration surface: generators registered by key, a fixed seed, custom format
 * registries and datasets replaced in memory or loaded from files. Each test builds its own
 * MockData through the builder and reads results back through the facade or through gerar by key.
 */
package com.drametro.mockdatatest.config;

import com.drametro.mockdatatest.MockData;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.datasets.DatasetKey;
import com.drametro.mockdatatest.formats.FormatPattern;
import com.drametro.mockdatatest.formats.FormatRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Registro de geradores, semente, formatos e conjuntos de dados. */
class ConfigurationTest {

    /**
     * Constant generator that ignores its context, so its output shows which registration was
     * resolved.
     */
    private static final MockGenerator<String> FIXO = context -> "fixo";

    @Test
    void registroResolveChavesPadraoEPersonalizadas() {
        MockData mockData = MockData.builder().registrar("pedido.codigo", FIXO).construir();
        // Default keys give unmasked documents, eleven bare digits for both CPF and RENAVAM.
        assertTrue(mockData.gerar("document.cpf", String.class).matches("\\d{11}"));
        assertTrue(mockData.gerar("vehicle.renavam", String.class).matches("\\d{11}"));
        // Key lookup ignores case: "Pedido.Codigo" finds the generator registered as
        // "pedido.codigo".
        assertEquals("fixo", mockData.gerar("Pedido.Codigo", String.class));
        // A built instance still accepts registrations, and the returned object resolves the new
        // key.
        assertEquals("depois", mockData.registrar("outro", context -> "depois").gerar("outro", String.class));
        IllegalArgumentException erro = assertThrows(IllegalArgumentException.class,
                () -> mockData.gerar("nao.existe", String.class));
        assertTrue(erro.getMessage().startsWith("Generator not found"));
        // With defaults turned off even the standard "email" key is not found.
        assertThrows(IllegalArgumentException.class,
                () -> MockData.builder().usarPadroes(false).construir().gerar("email", String.class));
    }

    @Test
    void registroNoBuilderSobChavePadraoNaoESubstituido() {
        // A builder registration under a default key wins over the default, while other defaults
        // such as "phone" stay available.
        MockData mockData = MockData.builder().registrar("email", FIXO).construir();
        assertEquals("fixo", mockData.gerar("email", String.class));
        assertTrue(mockData.gerar("phone", String.class).startsWith("+55 ("));
    }

    @Test
    void mesmaSementeGeraMesmosDados() {
        MockDataConfig config = MockDataConfig.construtor().semente(42L).construir();
        List<String> primeira = amostra(MockData.builder().config(config).build());
        // Two instances built from one seed-42 config, and a third from its round trip through
        // paraConstrutor, must produce the same sample.
        assertEquals(primeira, amostra(MockData.builder().config(config).build()));
        assertEquals(primeira, amostra(MockData.builder().config(config.paraConstrutor().construir()).build()));
    }

    private static List<String> amostra(MockData mockData) {
        // List.of evaluates its arguments left to right, so every instance draws in the same
        // order.
        return List.of(mockData.email().gerar(), mockData.documentos().cpf(), mockData.endereco().toString(),
                mockData.uuid(), mockData.cartaoCredito().toString(), mockData.data().gerar().toString());
    }

    @Test
    void registroDeFormatosPersonalizadoConduzOsGeradores() {
        FormatRegistry formatos = FormatRegistry.registroPadrao().estender()
                .registrar(new FormatPattern("phone.pt-br", "(##) ####-####"))
                .registrar(new FormatPattern("phone.whatsapp", "+55 (##) 9####-####"))
                .construir();
        MockData mockData = MockData.builder()
                .config(MockDataConfig.construtor().registroFormatos(formatos).construir()).build();
        // Replacing "phone.pt-br" changes what telefone returns, showing that the default phone
        // reads that key from the registry.
        assertTrue(mockData.telefone().matches("\\(\\d{2}\\) \\d{4}-\\d{4}"));
        assertTrue(mockData.telefoneFluente().chaveFormato("phone.whatsapp").gerar()
                .matches("\\+55 \\(\\d{2}\\) 9\\d{4}-\\d{4}"));
        // An unknown key fails only when gerar runs, and the message names the key.
        IllegalArgumentException erro = assertThrows(IllegalArgumentException.class,
                () -> mockData.telefoneFluente().chaveFormato("phone.nenhum").gerar());
        assertTrue(erro.getMessage().contains("phone.nenhum"));
    }

    @Test
    void conjuntosEmMemoriaEDeArquivosMudamOQueESorteado(@TempDir Path pasta) throws IOException {
        Path json = Files.writeString(pasta.resolve("nomes.json"), "[\"Iara\", \"Jurema\"]");
        // The blank line and the surrounding spaces are dropped by the loader, leaving Lapa, Graca
        // and Barra.
        Path csv = Files.writeString(pasta.resolve("bairros.csv"), "Lapa, Graca\n\n Barra \n");
        MockData mockData = MockData.builder().config(MockDataConfig.construtor()
                .substituirConjunto(DatasetKey.SURNAMES, List.of("Zanetti"))
                .carregarConjuntoDoArquivo(DatasetKey.FIRST_NAME_FEMALE, json)
                .carregarConjuntoDoArquivo(DatasetKey.NEIGHBORHOODS, csv)
                .construir()).build();
        Set<String> nomes = new HashSet<>();
        Set<String> bairros = new HashSet<>();
        // With two names and three neighborhoods, 100 draws are expected to hit every value; the
        // surname list holds only Zanetti.
        for (int i = 0; i < 100; i++) {
            String nome = mockData.nome().feminino().gerar();
            assertTrue(nome.endsWith(" Zanetti"), nome);
            nomes.add(nome.split(" ")[0]);
            bairros.add(mockData.detalhesEndereco().bairro());
        }
        assertEquals(Set.of("Iara", "Jurema"), nomes);
        assertEquals(Set.of("Lapa", "Graca", "Barra"), bairros);
    }

    @Test
    void arquivoDeConjuntoAusenteFalhaComONome(@TempDir Path pasta) {
        Path ausente = pasta.resolve("ausente.json");
        // The file is read when the builder method is called, not at construir, so the failure
        // surfaces there with the file name.
        UncheckedIOException erro = assertThrows(UncheckedIOException.class,
                () -> MockDataConfig.construtor().carregarConjuntoDoArquivo(DatasetKey.CITIES, ausente));
        assertTrue(erro.getMessage().contains("ausente.json"));
    }
}
