package com.drametro.mockdatatest.junit;

/**
 * Supported MockData presets for injection.
 */
public enum MockPreset {
    /**
     * NONE is the annotation default and means the field uses generatorKey instead.
     */
    NONE,
    PERSON,
    COMPANY
}
