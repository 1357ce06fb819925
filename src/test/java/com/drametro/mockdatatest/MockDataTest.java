/*
 * Exercises each public task of the facade on a default, unseeded instance and checks shapes with
 * regular expressions, values against the default dataset registry and check digits with
 * CheckDigits. Random cases run in loops of 50 to 1000 draws so that rare branches, such as a
 * check-digit remainder mapped to 0 or each card brand, are reached.
 */
package com.drametro.mockdatatest;

import com.drametro.mockdatatest.config.MockDataConfig;
import com.drametro.mockdatatest.datasets.DatasetKey;
import com.drametro.mockdatatest.datasets.DatasetRegistry;
import com.drametro.mockdatatest.formats.FormatRegistry;
import com.drametro.mockdatatest.generators.address.Address;
import com.drametro.mockdatatest.generators.address.details.AddressDetails;
import com.drametro.mockdatatest.generators.company.CompanyProfile;
import com.drametro.mockdatatest.generators.date.ImportantDates;
import com.drametro.mockdatatest.generators.finance.BankAccount;
import com.drametro.mockdatatest.generators.finance.CreditCard;
import com.drametro.mockdatatest.generators.names.NameGender;
import com.drametro.mockdatatest.presets.CompanyPreset;
import com.drametro.mockdatatest.presets.PersonPreset;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Um teste por tarefa da biblioteca, chamado pela fachada como um usuario faria. */
class MockDataTest {

    /**
     * Reference for which names, cities, states and codes a default instance may draw.
     */
    private static final DatasetRegistry PADRAO = DatasetRegistry.registroPadrao();
    private final MockData mockData = MockData.create();

    @Test
    void nomeCompletoOuPrimeiroNomeRespeitaGenero() {
        // A feminine name with double surname splits into three tokens: one first name and two
        // surnames from the default lists.
        String[] completo = mockData.nome().feminino().sobrenomeDuplo(true).gerar().split(" ");
        assertEquals(3, completo.length);
        assertTrue(PADRAO.exigir(DatasetKey.FIRST_NAME_FEMALE).contains(completo[0]));
        assertTrue(PADRAO.exigir(DatasetKey.SURNAMES).containsAll(List.of(completo[1], completo[2])));
        // The English-named methods are exercised too; the drawn name is passed as the failure
        // message.
        String primeiro = mockData.name().male().firstName().gerar();
        assertTrue(PADRAO.exigir(DatasetKey.FIRST_NAME_MALE).contains(primeiro), primeiro);
    }

    @Test
    void emailUsaDominioSeparadorDigitosESemAcentos() {
        // Each replaced list holds one accented entry, so the draw is fixed and the result shows
        // the normalization: "Júlia" becomes "julia" and "D'Ávila" becomes "davila".
        MockData acentuado = MockData.builder().config(MockDataConfig.construtor()
                .substituirConjunto(DatasetKey.FIRST_NAME_FEMALE, List.of("Júlia"))
                .substituirConjunto(DatasetKey.SURNAMES, List.of("D'Ávila"))
                .construir()).build();
        // The domain is lowercased and the chosen separator sits between the name parts, followed
        // by exactly three digits.
        String email = acentuado.email().dominio("Empresa.COM").separador("_").digitos(3)
                .genero(NameGender.FEMININO).gerar();
        assertTrue(email.matches("julia_davila\\d{3}@empresa\\.com"), email);
    }

    @Test
    void telefoneSegueMascaraEChaveDeFormato() {
        assertTrue(mockData.telefone().matches("\\+55 \\(\\d{2}\\) \\d{5}-\\d{4}"));
        // A format key lets the phone generator use any registered pattern, here the bank agency
        // mask of four digits, a hyphen and one digit.
        assertTrue(mockData.telefoneFluente().chaveFormato("bank.agency.mask").gerar().matches("\\d{4}-\\d"));
        assertTrue(mockData.ddd().matches("\\d{2}"));
    }

    @Test
    void enderecoComCepMascaradoEDetalhes() {
        Address endereco = mockData.endereco();
        assertTrue(endereco.cep().matches("\\d{5}-\\d{3}"), endereco.cep());
        assertEquals("Brasil", endereco.pais());
        assertTrue(PADRAO.exigir(DatasetKey.CITIES).contains(endereco.cidade()));
        assertTrue(PADRAO.exigir(DatasetKey.STATES).contains(endereco.estado()));
        AddressDetails detalhes = mockData.detalhesEndereco();
        assertTrue(PADRAO.exigir(DatasetKey.NEIGHBORHOODS).contains(detalhes.bairro()));
        assertTrue(detalhes.codigoIbge().matches("\\d{7}"));
        assertTrue(mockData.estadoBrasileiro().codigo().matches("[A-Z]{2}"));
    }

    @Test
    void documentosMascaradosPorPadraoComDigitosValidos() {
        // Three hundred rounds reach many digit combinations, including remainders that the
        // check-digit rules turn into 0.
        for (int i = 0; i < 300; i++) {
            MockData.DocumentFluent docs = mockData.documentos();
            String cpf = docs.cpf();
            String cnpj = docs.cnpj();
            String rg = docs.rg();
            String pis = docs.pis();
            assertTrue(cpf.matches("\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}"), cpf);
            assertTrue(cnpj.matches("\\d{2}\\.\\d{3}\\.\\d{3}/\\d{4}-\\d{2}"), cnpj);
            assertTrue(rg.matches("\\d{2}\\.\\d{3}\\.\\d{3}-\\d"), rg);
            assertTrue(pis.matches("\\d{3}\\.\\d{5}\\.\\d{2}-\\d"), pis);
            // CheckDigits strips the masks itself, so masked values are passed as they are.
            assertTrue(CheckDigits.cpf(cpf) && CheckDigits.cnpj(cnpj) && CheckDigits.rg(rg) && CheckDigits.pis(pis),
                    cpf + " " + cnpj + " " + rg + " " + pis);
            String cnh = docs.cnh();
            // The CNH comes out unmasked, as eleven bare digits.
            assertTrue(cnh.matches("\\d{11}") && CheckDigits.cnh(cnh), cnh);
        }
        // Turning off every mask yields bare digits; the two registrations have no mask setting in
        // this chain and give 12 and 11 digits.
        MockData.DocumentFluent semMascara = mockData.documentos()
                .cpfComMascara(false).cnpjComMascara(false).rgComMascara(false).pisComMascara(false);
        assertTrue(semMascara.cpf().matches("\\d{11}"));
        assertTrue(semMascara.cnpj().matches("\\d{14}"));
        assertTrue(semMascara.rg().matches("\\d{9}"));
        assertTrue(semMascara.pis().matches("\\d{11}"));
        assertTrue(semMascara.inscricaoEstadual().matches("\\d{12}"));
        assertTrue(semMascara.inscricaoMunicipal().matches("\\d{11}"));
    }

    @Test
    void contaBancariaEChavePix() {
        BankAccount conta = mockData.contaBancaria();
        assertTrue(conta.codigoBanco().matches("\\d{3}"));
        assertTrue(conta.agencia().matches("\\d{4}-\\d"));
        assertTrue(conta.numeroConta().matches("\\d{8}") && conta.digitoConta().matches("\\d"), conta.toString());
        for (int i = 0; i < 200; i++) {
            String pix = mockData.chavePix();
            // A Pix key takes one of five shapes: 11 digits, 14 digits, a masked phone, an email
            // on pixmail.com or a lowercase UUID.
            assertTrue(pix.matches("\\d{11}|\\d{14}|\\+55 \\(\\d{2}\\) \\d{5}-\\d{4}|[a-z]+\\.[a-z]+@pixmail\\.com"
                    + "|[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"), pix);
        }
    }

    @Test
    void cartaoCreditoDeTodaBandeiraTemDezesseisDigitosELuhnValido() {
        // A card of an unlisted brand makes prefixos.get return null, and startsWith then throws.
        Map<String, String> prefixos = Map.of("Elo", "636368", "Hipercard", "606282", "Cabal", "604175",
                "Banescard", "637599", "Alelo", "5067");
        Set<String> bandeiras = new HashSet<>();
        // A thousand cards are drawn so that each of the five brands is expected to appear, which
        // the final assertion requires.
        for (int i = 0; i < 1000; i++) {
            CreditCard cartao = mockData.cartaoCredito();
            String numero = cartao.numero();
            assertTrue(numero.matches("\\d{4} \\d{4} \\d{4} \\d{4}"), numero);
            String digitos = numero.replace(" ", "");
            assertTrue(digitos.startsWith(prefixos.get(cartao.bandeira())), cartao.toString());
            assertTrue(CheckDigits.luhn(digitos), numero);
            assertTrue(cartao.codigoSeguranca().matches("\\d{3}"));
            // The expiry must lie after the current month, not merely on it.
            assertTrue(cartao.validade().isAfter(YearMonth.now()));
            bandeiras.add(cartao.bandeira());
        }
        assertEquals(prefixos.keySet(), bandeiras);
    }

    @Test
    void perfisDeEmpresaEPessoa() {
        CompanyProfile empresa = mockData.perfilEmpresa();
        // A company name is one word, five uppercase letters and one of four legal suffixes.
        assertTrue(empresa.razaoSocial().matches("[A-Za-z]+ [A-Z]{5} (LTDA|ME|EPP|SA)"), empresa.razaoSocial());
        assertTrue(PADRAO.exigir(DatasetKey.CNAE_CODES).contains(empresa.cnae()));
        assertTrue(PADRAO.exigir(DatasetKey.PROFESSIONS).contains(mockData.perfilPessoa().occupation()));
    }

    @Test
    void placaMercosulERenavamComDigitoValido() {
        String placa = mockData.placaVeiculo();
        assertTrue(placa.matches("[A-Z]{3}\\d[A-Z]\\d{2}"));
        // Applying the Mercosul plate pattern to a finished plate must return it unchanged.
        assertEquals(placa, FormatRegistry.registroPadrao().exigir("vehicle.plate.mercosul").apply(placa));
        for (int i = 0; i < 300; i++) {
            String renavam = mockData.renavam();
            assertTrue(renavam.matches("\\d{11}") && CheckDigits.renavam(renavam), renavam);
        }
    }

    @Test
    void datasNoIntervaloEIntervaloInvertidoRecusado() {
        LocalDate inicio = LocalDate.of(2020, 1, 1);
        LocalDate fim = LocalDate.of(2020, 1, 3);
        // The range covers three days and is inclusive at both ends.
        for (int i = 0; i < 50; i++) {
            LocalDate data = mockData.data().entre(inicio, fim).gerar();
            assertFalse(data.isBefore(inicio) || data.isAfter(fim), data.toString());
        }
        LocalDate passada = mockData.data().anosPassados(2).gerar();
        assertFalse(passada.isBefore(LocalDate.now().minusYears(2)) || passada.isAfter(LocalDate.now()));
        // A reversed range is refused only when gerar runs.
        assertThrows(IllegalArgumentException.class, () -> mockData.data().entre(fim, inicio).gerar());
        ImportantDates datas = mockData.datasImportantes();
        // Registration lies at least 365 days back; the document issue date may be today but not
        // later.
        assertTrue(datas.companyRegisteredAt().isBefore(LocalDate.now().minusDays(364)));
        assertFalse(datas.documentIssuedAt().isAfter(LocalDate.now()));
    }

    @Test
    void identificadoresETextos() {
        assertTrue(mockData.uuid().matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
        assertTrue(mockData.identificadorNumerico().prefixo("PED-").comprimento(4).gerar().matches("PED-\\d{4}"));
        for (int i = 0; i < 50; i++) {
            String texto = mockData.texto().comprimento(20).incluirNumeros(false).gerar();
            // Without numbers the text holds only letters and spaces, at most 20 characters and
            // possibly fewer, with no leading or trailing space.
            assertTrue(texto.matches("[A-Za-z ]{0,20}") && texto.equals(texto.trim()), texto);
            // Only the upper bound of the range is checked here.
            assertTrue(mockData.texto().entre(3, 6).gerar().length() <= 6);
        }
        assertTrue(mockData.descricaoProduto().split(" ").length >= 3);
        assertTrue(mockData.observacao().endsWith("."));
    }

    @Test
    void presetsDePessoaEEmpresa() {
        // Feminine person preset with an unmasked CPF, which still carries valid check digits,
        // while the address CEP keeps its mask.
        PersonPreset pessoa = mockData.presetPessoa().feminino().cpfComMascara(false).complete();
        assertTrue(PADRAO.exigir(DatasetKey.FIRST_NAME_FEMALE).contains(pessoa.fullName().split(" ")[0]));
        assertTrue(pessoa.cpf().matches("\\d{11}") && CheckDigits.cpf(pessoa.cpf()));
        assertTrue(pessoa.email().contains("@") && pessoa.address().cep().matches("\\d{5}-\\d{3}"));
        // The birth date falls no earlier than 60 years ago.
        assertFalse(pessoa.birthDate().isBefore(LocalDate.now().minusYears(60)));
        // Without these setters the person preset masks the CPF and the company preset masks the
        // CNPJ.
        assertTrue(mockData.presetPessoa().complete().cpf().matches("\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}"));
        CompanyPreset empresa = mockData.presetEmpresa().complete();
        assertTrue(empresa.cnpj().matches("\\d{2}\\.\\d{3}\\.\\d{3}/\\d{4}-\\d{2}") && CheckDigits.cnpj(empresa.cnpj()));
        assertTrue(mockData.presetEmpresa().cnpjComMascara(false).complete().cnpj().matches("\\d{14}"));
    }
}
