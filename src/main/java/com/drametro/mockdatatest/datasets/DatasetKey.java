package com.drametro.mockdatatest.datasets;

/**
 * Identificadores padronizados para os conjuntos de dados utilizados pelos geradores.
 */
public enum DatasetKey {
    /**
     * These are EnumMap keys, so declaration order is the iteration order.
     */
    FIRST_NAME_MALE,
    FIRST_NAME_FEMALE,
    SURNAMES,
    PROFESSIONS,
    CNAE_CODES,
    NEIGHBORHOODS,
    STREET_PREFIXES,
    STREET_NAMES,
    CITIES,
    STATES
}
