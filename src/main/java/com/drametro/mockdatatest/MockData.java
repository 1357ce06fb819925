/*
 * Builds Brazilian-style mock values such as names, documents, addresses, phone numbers, finance
 * data and presets by delegating to generator classes. An instance holds one configuration, one
 * generator registry and one Random created from the configuration. Every generation path builds a
 * fresh MockGenerationContext around that same Random, so all calls draw from a single shared
 * sequence. Builder gathers the configuration and any custom generators, then construir creates
 * the instance and merges in the default keys. The inner fluent classes hold options until gerar
 * or complete, and then run a newly built generator with a fresh context.
 */
package com.drametro.mockdatatest;

import com.drametro.mockdatatest.config.GeneratorRegistry;
import com.drametro.mockdatatest.config.MockDataConfig;
import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.generators.address.Address;
import com.drametro.mockdatatest.generators.address.AddressGenerator;
import com.drametro.mockdatatest.generators.address.BrazilianState;
import com.drametro.mockdatatest.generators.address.BrazilianStateGenerator;
import com.drametro.mockdatatest.generators.address.details.AddressDetails;
import com.drametro.mockdatatest.generators.address.details.AddressDetailsGenerator;
import com.drametro.mockdatatest.generators.company.CompanyGenerator;
import com.drametro.mockdatatest.generators.company.CompanyProfile;
import com.drametro.mockdatatest.generators.date.ImportantDates;
import com.drametro.mockdatatest.generators.date.ImportantDatesGenerator;
import com.drametro.mockdatatest.generators.date.RandomDateGenerator;
import com.drametro.mockdatatest.generators.documents.CnhGenerator;
import com.drametro.mockdatatest.generators.documents.CnpjGenerator;
import com.drametro.mockdatatest.generators.documents.CpfGenerator;
import com.drametro.mockdatatest.generators.documents.InscricaoEstadualGenerator;
import com.drametro.mockdatatest.generators.documents.InscricaoMunicipalGenerator;
import com.drametro.mockdatatest.generators.documents.PisPasepGenerator;
import com.drametro.mockdatatest.generators.documents.RgGenerator;
import com.drametro.mockdatatest.generators.email.EmailGenerator;
import com.drametro.mockdatatest.generators.finance.BankAccount;
import com.drametro.mockdatatest.generators.finance.BankAccountGenerator;
import com.drametro.mockdatatest.generators.finance.CreditCard;
import com.drametro.mockdatatest.generators.finance.CreditCardGenerator;
import com.drametro.mockdatatest.generators.finance.PixKeyGenerator;
import com.drametro.mockdatatest.generators.id.NumericIdGenerator;
import com.drametro.mockdatatest.generators.id.UuidGenerator;
import com.drametro.mockdatatest.generators.names.FullNameGenerator;
import com.drametro.mockdatatest.generators.names.GivenNameGenerator;
import com.drametro.mockdatatest.generators.names.NameGender;
import com.drametro.mockdatatest.generators.names.SurnameGenerator;
import com.drametro.mockdatatest.generators.phone.DddGenerator;
import com.drametro.mockdatatest.generators.phone.PhoneNumberGenerator;
import com.drametro.mockdatatest.generators.profile.PersonProfile;
import com.drametro.mockdatatest.generators.profile.PersonProfileGenerator;
import com.drametro.mockdatatest.generators.text.ObservationGenerator;
import com.drametro.mockdatatest.generators.text.ProductDescriptionGenerator;
import com.drametro.mockdatatest.generators.text.TextGenerator;
import com.drametro.mockdatatest.generators.vehicle.RenavamGenerator;
import com.drametro.mockdatatest.generators.vehicle.VehiclePlateGenerator;
import com.drametro.mockdatatest.presets.CompanyPreset;
import com.drametro.mockdatatest.presets.PersonPreset;

import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * The constructor is private, so instances come only from Builder, directly or through criar.
 * English-named methods only delegate to the Portuguese ones, so behaviour changes belong in the
 * Portuguese method.
 */
public final class MockData {
    private final MockDataConfig configuracao;
    private final GeneratorRegistry registro;
    /**
     * Created once per instance and handed to every context. Values from separate calls therefore
     * come from one sequence, and whether a run can be repeated depends on the Random that the
     * configuration returns.
     */
    private final Random aleatorio;

    private MockData(MockDataConfig config, GeneratorRegistry registro) {
        this.configuracao = config;
        this.registro = registro;
        // Reads the field assigned just above. Builder.configuracao rejects null, so a null config
        // can reach here only through the Builder's default.
        this.aleatorio = configuracao.criarFonteAleatoria();
    }

    /**
     * Each call returns a new Builder with its own empty registry, so instances from separate
     * builders never share registrations.
     */
    public static Builder construtor() {
        return new Builder();
    }

    /**
     * Uses the Builder defaults: the default configuration and usarPadroes true, so every key in
     * registerDefaults is present.
     */
    public static MockData criar() {
        return construtor().construir();
    }

    public static Builder builder() {
        return construtor();
    }

    public static MockData create() {
        return criar();
    }

    public MockDataConfig configuracao() {
        return configuracao;
    }

    public MockDataConfig config() {
        return configuracao();
    }

    public Locale localidade() {
        return configuracao.localidade();
    }

    public Locale locale() {
        return localidade();
    }

    /**
     * Writes into the registry this instance shares with its Builder. The entry is therefore also
     * seen by any other instance built from that same Builder. Returns this so calls can be
     * chained.
     */
    public MockData registrar(String key, MockGenerator<?> generator) {
        registro.registrar(key, generator);
        return this;
    }

    public MockData register(String key, MockGenerator<?> generator) {
        return registrar(key, generator);
    }

    /**
     * Only this method reads the registry. The key and type go to GeneratorRegistry together with
     * a fresh context, and lookup and type handling happen there. Default keys such as
     * "document.cpf" exist only when the builder kept usarPadroes true.
     */
    public <T> T gerar(String key, Class<T> type) {
        return registro.gerar(key, type, context());
    }

    /**
     * This method and the other direct generators create a new generator on each call and never
     * consult the registry. A custom generator registered under "id.uuid" therefore changes
     * gerar("id.uuid", ...) but not uuid().
     */
    public String uuid() {
        return new UuidGenerator().gerar(context());
    }

    public Address endereco() {
        return new AddressGenerator().gerar(context());
    }

    public Address address() {
        return endereco();
    }

    public AddressDetails detalhesEndereco() {
        return new AddressDetailsGenerator().gerar(context());
    }

    public AddressDetails addressDetails() {
        return detalhesEndereco();
    }

    public BrazilianState estadoBrasileiro() {
        return new BrazilianStateGenerator().gerar(context());
    }

    public BrazilianState brazilianState() {
        return estadoBrasileiro();
    }

    public String ddd() {
        return new DddGenerator().gerar(context());
    }

    public String telefone() {
        // Uses the no-argument PhoneNumberGenerator. A format key can be chosen only through
        // telefoneFluente.
        return new PhoneNumberGenerator().gerar(context());
    }

    public String phone() {
        return telefone();
    }

    /**
     * Each call returns a new fluent object, so options set on one email() chain never carry over
     * to the next.
     */
    public EmailFluent email() {
        return new EmailFluent();
    }

    public NameFluent nome() {
        return new NameFluent();
    }

    public NameFluent name() {
        return nome();
    }

    /**
     * The fluent form exists because phone() takes no options. This one accepts a format key
     * before gerar.
     */
    public PhoneFluent telefoneFluente() {
        return new PhoneFluent();
    }

    public PhoneFluent phoneFluent() {
        return telefoneFluente();
    }

    public NumericIdFluent identificadorNumerico() {
        return new NumericIdFluent();
    }

    public NumericIdFluent numericId() {
        return identificadorNumerico();
    }

    public TextFluent texto() {
        return new TextFluent();
    }

    public TextFluent text() {
        return texto();
    }

    public DateFluent data() {
        return new DateFluent();
    }

    public DateFluent date() {
        return data();
    }

    /**
     * A new DocumentFluent starts with every mask flag true again, so documentos().cpf() is always
     * masked.
     */
    public DocumentFluent documentos() {
        return new DocumentFluent();
    }

    public DocumentFluent documents() {
        return documentos();
    }

    public CompanyProfile perfilEmpresa() {
        return new CompanyGenerator().gerar(context());
    }

    public CompanyProfile companyProfile() {
        return perfilEmpresa();
    }

    public BankAccount contaBancaria() {
        return new BankAccountGenerator().gerar(context());
    }

    public BankAccount bankAccount() {
        return contaBancaria();
    }

    public CreditCard cartaoCredito() {
        return new CreditCardGenerator().gerar(context());
    }

    public CreditCard creditCard() {
        return cartaoCredito();
    }

    public String chavePix() {
        return new PixKeyGenerator().gerar(context());
    }

    public String pixKey() {
        return chavePix();
    }

    public String placaVeiculo() {
        return new VehiclePlateGenerator().gerar(context());
    }

    public String vehiclePlate() {
        return placaVeiculo();
    }

    public String renavam() {
        return new RenavamGenerator().gerar(context());
    }

    public PersonProfile perfilPessoa() {
        return new PersonProfileGenerator().gerar(context());
    }

    public PersonProfile personProfile() {
        return perfilPessoa();
    }

    public ImportantDates datasImportantes() {
        return new ImportantDatesGenerator().gerar(context());
    }

    public ImportantDates importantDates() {
        return datasImportantes();
    }

    public String descricaoProduto() {
        return new ProductDescriptionGenerator().gerar(context());
    }

    public String productDescription() {
        return descricaoProduto();
    }

    public String observacao() {
        return new ObservationGenerator().gerar(context());
    }

    public String observation() {
        return observacao();
    }

    /**
     * Like the other fluent entry points, each call starts from default options: undefined gender
     * and a masked CPF.
     */
    public PersonPresetFluent presetPessoa() {
        return new PersonPresetFluent();
    }

    public PersonPresetFluent personPreset() {
        return presetPessoa();
    }

    public CompanyPresetFluent presetEmpresa() {
        return new CompanyPresetFluent();
    }

    public CompanyPresetFluent companyPreset() {
        return presetEmpresa();
    }

    /**
     * Builds a new context on each call. The Random is shared, while the locale and the format and
     * set registries are read from the configuration at call time.
     */
    private MockGenerationContext context() {
        return new MockGenerationContext(aleatorio, configuracao.localidade(), configuracao.registroFormatos(),
                configuracao.registroConjuntos());
    }

    /**
     * Called only from Builder.construir, after every Builder.registrar call. Builder.construir
     * registers the custom generators again afterwards, so a custom generator under one of these
     * keys stays and the defaults fill only the other keys. With usarPadroes(false), none of these
     * keys exist.
     */
    private void registerDefaults() {
        registro.registrar("name.first", new GivenNameGenerator());
        registro.registrar("name.first.male", new GivenNameGenerator(NameGender.MASCULINO));
        registro.registrar("name.first.female", new GivenNameGenerator(NameGender.FEMININO));
        registro.registrar("name.last", new SurnameGenerator());
        registro.registrar("name.full", FullNameGenerator.builder().build());
        registro.registrar("email", EmailGenerator.builder().build());
        registro.registrar("address", new AddressGenerator());
        registro.registrar("phone", new PhoneNumberGenerator());
        registro.registrar("id.numeric", NumericIdGenerator.builder().build());
        registro.registrar("id.uuid", new UuidGenerator());
        registro.registrar(
                "date.today",
                RandomDateGenerator.builder().between(LocalDate.now(), LocalDate.now()).build());
        registro.registrar("text.basic", TextGenerator.builder().build());
        registro.registrar("document.cpf", CpfGenerator.unmasked());
        registro.registrar("document.cpf.masked", CpfGenerator.masked());
        registro.registrar("document.cnpj", CnpjGenerator.unmasked());
        registro.registrar("document.cnpj.masked", CnpjGenerator.masked());
        registro.registrar("document.rg", RgGenerator.unmasked());
        registro.registrar("document.rg.masked", RgGenerator.masked());
        registro.registrar("document.cnh", new CnhGenerator());
        registro.registrar("document.pis", PisPasepGenerator.unmasked());
        registro.registrar("document.pis.masked", PisPasepGenerator.masked());
        registro.registrar("document.ie", new InscricaoEstadualGenerator());
        registro.registrar("document.im", new InscricaoMunicipalGenerator());
        registro.registrar("finance.bank-account", new BankAccountGenerator());
        registro.registrar("finance.pix", new PixKeyGenerator());
        registro.registrar("finance.credit-card", new CreditCardGenerator());
        registro.registrar("company.profile", new CompanyGenerator());
        registro.registrar("address.details", new AddressDetailsGenerator());
        registro.registrar("address.uf", new BrazilianStateGenerator());
        registro.registrar("phone.ddd", new DddGenerator());
        registro.registrar("vehicle.plate", new VehiclePlateGenerator());
        registro.registrar("vehicle.renavam", new RenavamGenerator());
        registro.registrar("profile.person", new PersonProfileGenerator());
        registro.registrar("dates.important", new ImportantDatesGenerator());
        registro.registrar("text.product.description", new ProductDescriptionGenerator());
        registro.registrar("text.observation", new ObservationGenerator());
    }

    /**
     * Collects the configuration, the default flag and custom registrations. Nothing reaches an
     * instance until construir.
     */
    public static final class Builder {
        /**
         * Replaced only through configuracao or config. If neither is called, the default
         * configuration is used.
         */
        private MockDataConfig configuracao = MockDataConfig.configuracaoPadrao();
        /**
         * One registry per Builder. Calling construir twice gives instances that share it, so a
         * registration through either instance is seen by both, and the defaults fill only the
         * keys it does not hold yet.
         */
        private final GeneratorRegistry registro = new GeneratorRegistry();
        /**
         * When false, construir skips registerDefaults entirely, so the registry holds only what
         * was registered on the Builder or later on the instance.
         */
        private boolean usarPadroes = true;

        public Builder configuracao(MockDataConfig config) {
            // Rejects null immediately, with "config" as the message, instead of failing later in
            // the MockData constructor.
            this.configuracao = Objects.requireNonNull(config, "config");
            return this;
        }

        public Builder config(MockDataConfig config) {
            return configuracao(config);
        }

        public Builder usarPadroes(boolean usarPadroes) {
            this.usarPadroes = usarPadroes;
            return this;
        }

        public Builder withDefaults(boolean withDefaults) {
            return usarPadroes(withDefaults);
        }

        /**
         * These registrations survive the defaults, because construir snapshots them before
         * registerDefaults runs and writes them back afterwards.
         */
        public Builder registrar(String key, MockGenerator<?> generator) {
            registro.registrar(key, generator);
            return this;
        }

        public Builder register(String key, MockGenerator<?> generator) {
            return registrar(key, generator);
        }

        /**
         * Creates the instance first, so registerDefaults can run on it against the shared
         * registry.
         */
        public MockData construir() {
            MockData mockData = new MockData(configuracao, registro);
            if (usarPadroes) {
                // The snapshot is taken before registerDefaults writes to the registry, so the
                // loop below restores the values held beforehand. Example: with a custom "email"
                // registered, the snapshot holds {email: custom}. registerDefaults then overwrites
                // "email" with the default, and forEach puts the custom generator back. Map.copyOf
                // throws if the map holds a null key or value.
                Map<String, MockGenerator<?>> personalizados = Map.copyOf(registro.comoMapa());
                mockData.registerDefaults();
                personalizados.forEach(registro::registrar);
            }
            return mockData;
        }

        public MockData build() {
            return construir();
        }
    }

    /**
     * Keeps one name request's options. gerar reads them at call time, so a setter used after
     * gerar affects the next gerar.
     */
    public final class NameFluent {
        private NameGender generoAtual = NameGender.INDEFINIDO;
        private boolean sobrenomeDuplo;
        /**
         * Defaults to a full name. primeiroNome switches this off, and nomeCompleto switches it
         * back.
         */
        private boolean usarNomeCompleto = true;

        private NameFluent() {
        }

        public NameFluent genero(NameGender gender) {
            this.generoAtual = gender;
            return this;
        }

        public NameFluent masculino() {
            this.generoAtual = NameGender.MASCULINO;
            return this;
        }

        public NameFluent feminino() {
            this.generoAtual = NameGender.FEMININO;
            return this;
        }

        public NameFluent sobrenomeDuplo(boolean sobrenomeDuplo) {
            this.sobrenomeDuplo = sobrenomeDuplo;
            return this;
        }

        public NameFluent primeiroNome() {
            this.usarNomeCompleto = false;
            return this;
        }

        public NameFluent nomeCompleto() {
            this.usarNomeCompleto = true;
            return this;
        }

        public NameFluent gender(NameGender gender) {
            return genero(gender);
        }

        public NameFluent male() {
            return masculino();
        }

        public NameFluent female() {
            return feminino();
        }

        public NameFluent doubleSurname(boolean doubleSurname) {
            return sobrenomeDuplo(doubleSurname);
        }

        public NameFluent firstName() {
            return primeiroNome();
        }

        public NameFluent fullName() {
            return nomeCompleto();
        }

        /**
         * Builds a new generator per call, so two gerar calls give two independently drawn names
         * with the same options. In the first-name branch only the gender is used, and
         * sobrenomeDuplo is ignored.
         */
        public String gerar() {
            if (usarNomeCompleto) {
                return FullNameGenerator.builder()
                        .gender(generoAtual)
                        .doubleSurname(sobrenomeDuplo)
                        .build()
                        .gerar(context());
            }
            return new GivenNameGenerator(generoAtual).gerar(context());
        }
    }

    public final class EmailFluent {
        /**
         * One builder per fluent object, which accumulates the settings below. gerar builds a new
         * generator from its current state on each call.
         */
        private final EmailGenerator.Builder builder = EmailGenerator.construtor();

        private EmailFluent() {
        }

        public EmailFluent dominio(String domain) {
            this.builder.dominio(domain);
            return this;
        }

        public EmailFluent domain(String domain) {
            return dominio(domain);
        }

        public EmailFluent separador(String separator) {
            this.builder.separador(separator);
            return this;
        }

        public EmailFluent separator(String separator) {
            return separador(separator);
        }

        /**
         * Forwards to digitosAleatorios. Any range rule on the count belongs to
         * EmailGenerator.Builder.
         */
        public EmailFluent digitos(int digits) {
            this.builder.digitosAleatorios(digits);
            return this;
        }

        public EmailFluent digits(int digits) {
            return digitos(digits);
        }

        /**
         * Passed to the email builder on its own. It is not linked to any name produced by nome().
         */
        public EmailFluent genero(NameGender gender) {
            this.builder.genero(gender);
            return this;
        }

        public EmailFluent gender(NameGender gender) {
            return genero(gender);
        }

        public String gerar() {
            return builder.construir().gerar(context());
        }
    }

    public final class PhoneFluent {
        /**
         * Starts null. If chaveFormato is never called, null is passed as it stands to the
         * PhoneNumberGenerator constructor.
         */
        private String chaveFormato;

        private PhoneFluent() {
        }

        public PhoneFluent chaveFormato(String formatKey) {
            this.chaveFormato = formatKey;
            return this;
        }

        public PhoneFluent formatKey(String formatKey) {
            return chaveFormato(formatKey);
        }

        public String gerar() {
            return new PhoneNumberGenerator(chaveFormato).gerar(context());
        }
    }

    public final class NumericIdFluent {
        /**
         * Accumulates length and prefix. Validation, if any, happens when build runs inside gerar.
         */
        private final NumericIdGenerator.Builder builder = NumericIdGenerator.builder();

        private NumericIdFluent() {
        }

        public NumericIdFluent comprimento(int length) {
            this.builder.length(length);
            return this;
        }

        public NumericIdFluent prefixo(String prefix) {
            this.builder.prefix(prefix);
            return this;
        }

        public NumericIdFluent length(int length) {
            return comprimento(length);
        }

        public NumericIdFluent prefix(String prefix) {
            return prefixo(prefix);
        }

        public String gerar() {
            return builder.build().gerar(context());
        }
    }

    public final class TextFluent {
        /**
         * Both comprimento and entre write into this one builder. Which setting applies when both
         * are called is decided by TextGenerator.Builder.
         */
        private final TextGenerator.Builder builder = TextGenerator.builder();

        private TextFluent() {
        }

        public TextFluent comprimento(int length) {
            this.builder.length(length);
            return this;
        }

        public TextFluent entre(int min, int max) {
            this.builder.between(min, max);
            return this;
        }

        public TextFluent incluirNumeros(boolean include) {
            this.builder.includeNumbers(include);
            return this;
        }

        public TextFluent length(int length) {
            return comprimento(length);
        }

        public TextFluent between(int min, int max) {
            return entre(min, max);
        }

        public TextFluent includeNumbers(boolean include) {
            return incluirNumeros(include);
        }

        /**
         * Builds from the current settings on each call, so a setter used after gerar applies to
         * later calls.
         */
        public String gerar() {
            return builder.build().gerar(context());
        }
    }

    public final class DateFluent {
        /**
         * Both entre and anosPassados write into this builder. The range used is whatever
         * TextGenerator's sibling RandomDateGenerator.Builder keeps after the last call.
         */
        private final RandomDateGenerator.Builder builder = RandomDateGenerator.builder();

        private DateFluent() {
        }

        public DateFluent entre(LocalDate start, LocalDate end) {
            this.builder.between(start, end);
            return this;
        }

        public DateFluent anosPassados(int years) {
            this.builder.pastYears(years);
            return this;
        }

        public DateFluent between(LocalDate start, LocalDate end) {
            return entre(start, end);
        }

        public DateFluent pastYears(int years) {
            return anosPassados(years);
        }

        public LocalDate gerar() {
            return builder.build().gerar(context());
        }
    }

    /**
     * Each flag governs only its own document. CNH, inscrição estadual and inscrição municipal
     * have no mask option and always use their no-argument generators.
     */
    public final class DocumentFluent {
        private boolean cpfComMascara = true;
        private boolean cnpjComMascara = true;
        private boolean rgComMascara = true;
        private boolean pisComMascara = true;

        private DocumentFluent() {
        }

        public DocumentFluent cpfComMascara(boolean masked) {
            this.cpfComMascara = masked;
            return this;
        }

        public DocumentFluent cnpjComMascara(boolean masked) {
            this.cnpjComMascara = masked;
            return this;
        }

        public DocumentFluent rgComMascara(boolean masked) {
            this.rgComMascara = masked;
            return this;
        }

        public DocumentFluent pisComMascara(boolean masked) {
            this.pisComMascara = masked;
            return this;
        }

        public DocumentFluent cpfMasked(boolean masked) {
            return cpfComMascara(masked);
        }

        public DocumentFluent cnpjMasked(boolean masked) {
            return cnpjComMascara(masked);
        }

        public DocumentFluent rgMasked(boolean masked) {
            return rgComMascara(masked);
        }

        public DocumentFluent pisMasked(boolean masked) {
            return pisComMascara(masked);
        }

        public String cpf() {
            // Picks the factory at call time, so toggling cpfComMascara between calls changes the
            // format of later CPFs only.
            CpfGenerator generator = cpfComMascara ? CpfGenerator.masked() : CpfGenerator.unmasked();
            return generator.gerar(context());
        }

        public String cnpj() {
            CnpjGenerator generator = cnpjComMascara ? CnpjGenerator.masked() : CnpjGenerator.unmasked();
            return generator.gerar(context());
        }

        public String rg() {
            RgGenerator generator = rgComMascara ? RgGenerator.masked() : RgGenerator.unmasked();
            return generator.gerar(context());
        }

        public String cnh() {
            return new CnhGenerator().gerar(context());
        }

        public String pis() {
            PisPasepGenerator generator = pisComMascara ? PisPasepGenerator.masked() : PisPasepGenerator.unmasked();
            return generator.gerar(context());
        }

        public String inscricaoEstadual() {
            return new InscricaoEstadualGenerator().gerar(context());
        }

        public String inscricaoMunicipal() {
            return new InscricaoMunicipalGenerator().gerar(context());
        }
    }

    /**
     * Gender affects only the name in complete. The email is generated without it.
     */
    public final class PersonPresetFluent {
        private NameGender genero = NameGender.INDEFINIDO;
        private boolean cpfComMascara = true;

        private PersonPresetFluent() {
        }

        public PersonPresetFluent masculino() {
            this.genero = NameGender.MASCULINO;
            return this;
        }

        public PersonPresetFluent feminino() {
            this.genero = NameGender.FEMININO;
            return this;
        }

        public PersonPresetFluent cpfComMascara(boolean masked) {
            this.cpfComMascara = masked;
            return this;
        }

        public PersonPresetFluent male() {
            return masculino();
        }

        public PersonPresetFluent female() {
            return feminino();
        }

        public PersonPresetFluent cpfMasked(boolean masked) {
            return cpfComMascara(masked);
        }

        /**
         * Each field comes from its own call on the shared Random. Reordering these lines changes
         * which values a given random sequence produces. The email is generated without the name
         * drawn above, and the address and its details come from separate calls.
         */
        public PersonPreset complete() {
            String fullName = nome().genero(genero).nomeCompleto().gerar();
            // The true branch relies on a new DocumentFluent defaulting to masked. The false
            // branch must turn the mask off explicitly.
            String cpf = cpfComMascara ? documentos().cpf() : documentos().cpfComMascara(false).cpf();
            String emailValue = email().gerar();
            String phoneValue = telefone();
            Address addressValue = endereco();
            AddressDetails detailsValue = detalhesEndereco();
            // Draws the birth date through DateFluent.anosPassados(60). The actual range comes
            // from RandomDateGenerator.
            LocalDate birthDate = data().anosPassados(60).gerar();
            return new PersonPreset(fullName, emailValue, cpf, phoneValue, addressValue, detailsValue, birthDate);
        }
    }

    public final class CompanyPresetFluent {
        private boolean cnpjComMascara = true;

        private CompanyPresetFluent() {
        }

        public CompanyPresetFluent cnpjComMascara(boolean masked) {
            this.cnpjComMascara = masked;
            return this;
        }

        public CompanyPresetFluent cnpjMasked(boolean masked) {
            return cnpjComMascara(masked);
        }

        /**
         * As in the person preset, each value is drawn independently and in this order from the
         * shared Random. The CNPJ comes from its own call and is not taken from the profile.
         */
        public CompanyPreset complete() {
            CompanyProfile profile = perfilEmpresa();
            // A new DocumentFluent masks by default, so only the false branch needs to change the
            // flag.
            String cnpjValue = cnpjComMascara ? documentos().cnpj() : documentos().cnpjComMascara(false).cnpj();
            Address addressValue = endereco();
            String phoneValue = telefone();
            String emailValue = email().gerar();
            return new CompanyPreset(profile, cnpjValue, addressValue, phoneValue, emailValue);
        }
    }
}
