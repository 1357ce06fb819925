package com.drametro.mockdatatest.config;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registro de geradores personalizados indexados por chaves arbitrarias.
 */
public final class GeneratorRegistry {

    /**
     * Keys are stored lower-cased, so lookups ignore case: "Order.Code" and "order.code" name the
     * same entry. The concurrent map lets registration and lookup run from different threads.
     */
    private final Map<String, MockGenerator<?>> geradores = new ConcurrentHashMap<>();

    /**
     * Registra um gerador usando uma chave textual.
     *
     * @param key chave identificadora
     * @param generator funcao geradora
     * @return o proprio registro
     */
    public GeneratorRegistry registrar(String key, MockGenerator<?> generator) {
        Objects.requireNonNull(key, "key");
        Objects.requireNonNull(generator, "generator");
        // Registering an existing key again replaces the earlier generator without warning.
        geradores.put(key.toLowerCase(), generator);
        return this;
    }

    /**
     * Indica se a chave ja possui um gerador associado.
     *
     * @param key chave a verificar
     * @return {@code true} caso exista um gerador
     */
    public boolean contem(String key) {
        // A null key throws NullPointerException here, from toLowerCase.
        return geradores.containsKey(key.toLowerCase());
    }

    /**
     * Recupera um gerador escopado por tipo.
     *
     * @param key chave utilizada no registro
     * @param type tipo de retorno esperado
     * @param <T> tipo do valor gerado
     * @return wrapper com gerador tipado, se existir
     */
    public <T> Optional<MockGenerator<T>> buscar(String key, Class<T> type) {
        Objects.requireNonNull(type, "type");
        MockGenerator<?> generator = geradores.get(key.toLowerCase());
        if (generator == null) {
            return Optional.empty();
        }
        // The type argument only fixes T and is never checked against the generator. A mismatch
        // surfaces later as ClassCastException where the caller uses the value.
        @SuppressWarnings("unchecked")
        MockGenerator<T> typed = (MockGenerator<T>) generator;
        return Optional.of(typed);
    }

    /**
     * Retorna uma visao imutavel do mapa de geradores registrados.
     *
     * @return mapa chave -> gerador
     */
    public Map<String, MockGenerator<?>> comoMapa() {
        // This is a read-only view, not a copy, so later registrations show up in it.
        return Collections.unmodifiableMap(geradores);
    }

    /**
     * Gera um valor diretamente a partir da chave e tipo informados.
     *
     * @param key chave identificadora
     * @param type tipo esperado
     * @param context contexto de geracao
     * @param <T> tipo do valor gerado
     * @return valor produzido pelo gerador
     */
    public <T> T gerar(String key, Class<T> type, MockGenerationContext context) {
        return buscar(key, type)
                .orElseThrow(() -> new IllegalArgumentException("Generator not found: " + key))
                .gerar(context);
    }
}
