/*
 * Holds FormatPattern masks keyed by lowercased name in registration order, frozen into an
 * unmodifiable map when built. Registries come only from the Builder, either empty through
 * construtor or seeded with an existing registry's entries through estender. Extending therefore
 * yields a new registry and leaves the source unchanged. registroPadrao registers the default
 * Brazilian masks, and lookups lowercase the key so mixed-case keys still match.
 */
package com.drametro.mockdatatest.formats;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/** Keeps named formatting rules that control how generated values can be rendered. */
public final class FormatRegistry {

    private final Map<String, FormatPattern> padroes;

    private FormatRegistry(Map<String, FormatPattern> patterns) {
        // Copying the builder's map means later registrar calls on the same builder cannot change
        // a registry that is already built; LinkedHashMap keeps registration order for comoMapa.
        this.padroes = Collections.unmodifiableMap(new LinkedHashMap<>(patterns));
    }

    public static Builder construtor() {
        return new Builder();
    }

    public static FormatRegistry registroPadrao() {
        return construtor()
                .registrar(new FormatPattern("phone.pt-br", "+55 (##) #####-####"))
                .registrar(new FormatPattern("postalcode.pt-br", "#####-###"))
                .registrar(new FormatPattern("document.cpf.masked", "###.###.###-##"))
                .registrar(new FormatPattern("document.cnpj.masked", "##.###.###/####-##"))
                .registrar(new FormatPattern("document.rg.masked", "##.###.###-#"))
                .registrar(new FormatPattern("document.pis.masked", "###.#####.##-#"))
                .registrar(new FormatPattern("bank.agency.mask", "####-#"))
                .registrar(new FormatPattern("bank.account.mask", "########-#"))
                .registrar(new FormatPattern("credit.card.mask", "#### #### #### ####"))
                .registrar(new FormatPattern("vehicle.plate.mercosul", "#######"))
                .construir();
    }

    /**
     * Returns an empty Optional for an unregistered key; a null key throws NullPointerException.
     */
    public Optional<FormatPattern> buscar(String key) {
        Objects.requireNonNull(key, "key");
        return Optional.ofNullable(padroes.get(key.toLowerCase()));
    }

    /**
     * Turns a miss from buscar into an IllegalArgumentException that names the key as given.
     */
    public FormatPattern exigir(String key) {
        return buscar(key).orElseThrow(() -> new IllegalArgumentException("Format pattern not found: " + key));
    }

    public Map<String, FormatPattern> comoMapa() {
        return padroes;
    }

    /**
     * The new builder starts with a copy of this registry's entries, so registering into it does
     * not affect this registry.
     */
    public Builder estender() {
        return new Builder(padroes);
    }

    public static final class Builder {

        private final Map<String, FormatPattern> padroes = new LinkedHashMap<>();

        private Builder() {
            // Use FormatRegistry.construtor() as the factory method.
        }

        private Builder(Map<String, FormatPattern> initial) {
            this.padroes.putAll(initial);
        }

        public Builder registrar(FormatPattern pattern) {
            Objects.requireNonNull(pattern, "pattern");
            // A pattern whose lowercased key is already present replaces the earlier one but keeps
            // that entry's original position in the order.
            padroes.put(pattern.chave(), pattern);
            return this;
        }

        /**
         * Each call snapshots the current entries, so the builder can keep registering and build
         * again.
         */
        public FormatRegistry construir() {
            return new FormatRegistry(padroes);
        }
    }
}
