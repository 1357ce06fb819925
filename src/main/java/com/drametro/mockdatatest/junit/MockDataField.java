package com.drametro.mockdatatest.junit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field to be auto-injected with MockData generated values.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MockDataField {

    /**
     * Identifies the registered generator key used to produce the value.
     *
     * @return generator key
     */
    String generatorKey() default "";

    /**
     * Optional preset (person or company) to load into the field.
     *
     * @return preset identifier
     */
    MockPreset preset() default MockPreset.NONE;
}
