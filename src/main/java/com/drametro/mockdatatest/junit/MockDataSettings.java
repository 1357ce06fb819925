package com.drametro.mockdatatest.junit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Test-level configuration for the {@link MockDataExtension}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MockDataSettings {

    /**
     * Locale to feed MockData (defaults to pt-BR).
     *
     * @return locale tag.
     */
    String locale() default "pt-BR";

    /**
     * Optional seed for deterministic test data.
     *
     * @return seed value or {@link Long#MIN_VALUE} when unused.
     */
    long seed() default Long.MIN_VALUE;
}
