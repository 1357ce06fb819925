/*
 * Supplies MockData to JUnit 5 tests in two ways: before each test it fills fields marked with
 * MockDataField, and it resolves test-method parameters of type MockData. Both paths go through
 * getOrCreateMockData, which keeps the instance in the context's store and builds it on first use
 * from the test class's MockDataSettings. A field gets its value from a preset when one is set,
 * otherwise from a named generator.
 */
package com.drametro.mockdatatest.junit;

import com.drametro.mockdatatest.MockData;
import com.drametro.mockdatatest.config.MockDataConfig;
import com.drametro.mockdatatest.presets.CompanyPreset;
import com.drametro.mockdatatest.presets.PersonPreset;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ParameterContext;
import org.junit.jupiter.api.extension.ParameterResolver;

/**
 * JUnit 5 extension that provides a {@link MockData} instance stored in the extension context.
 *
 * <p>The extension reads optional locale/seed overrides from {@link MockDataSettings},
 * supports field injection via {@link MockDataField} and always exposes a hydrated {@link MockData}
 * instance as a parameter type.</p>
 */
public final class MockDataExtension implements BeforeEachCallback, ParameterResolver {

    /**
     * Keying the namespace by this class keeps the stored value apart from entries that other
     * extensions put in the same store.
     */
    private static final ExtensionContext.Namespace NAMESPACE = ExtensionContext.Namespace.create(MockDataExtension.class);
    private static final String STORE_KEY = "mockdata";

    @Override
    public void beforeEach(final ExtensionContext context) throws Exception {
        MockData mockData = getOrCreateMockData(context);
        Object testInstance = context.getRequiredTestInstance();
        // getDeclaredFields covers only fields declared on the test class itself, not inherited
        // ones, but it does include private fields, which setAccessible opens for writing.
        for (Field field : testInstance.getClass().getDeclaredFields()) {
            MockDataField annotation = field.getAnnotation(MockDataField.class);
            if (annotation == null) {
                continue;
            }
            Object value = resolveFieldValue(mockData, field, annotation);
            field.setAccessible(true);
            field.set(testInstance, value);
        }
    }

    private Object resolveFieldValue(final MockData mockData,
                                     final Field field,
                                     final MockDataField annotation) {
        // The preset wins when both are set, so generatorKey is then ignored; with neither set,
        // the annotation is rejected.
        if (annotation.preset() != MockPreset.NONE) {
            return resolvePreset(mockData, annotation.preset(), field.getType());
        }
        if (!annotation.generatorKey().isBlank()) {
            return mockData.gerar(annotation.generatorKey(), field.getType());
        }
        throw new IllegalStateException("@MockDataField requires either preset() or generatorKey()");
    }

    private Object resolvePreset(final MockData mockData,
                                 final MockPreset preset,
                                 final Class<?> targetType) {
        return switch (preset) {
            case PERSON -> {
                PersonPreset presetValue = mockData.personPreset().complete();
                verifyAssignable(targetType, PersonPreset.class);
                yield presetValue;
            }
            case COMPANY -> {
                CompanyPreset presetValue = mockData.companyPreset().complete();
                verifyAssignable(targetType, CompanyPreset.class);
                yield presetValue;
            }
            // Reached for NONE or any MockPreset constant without a case here, though
            // resolveFieldValue already keeps NONE from arriving.
            default -> throw new IllegalStateException("Unsupported preset: " + preset);
        };
    }

    private void verifyAssignable(final Class<?> target, final Class<?> valueType) {
        // isAssignableFrom accepts the exact preset type or any supertype, so a field typed Object
        // passes, while a PersonPreset value bound for a CompanyPreset field fails.
        if (!target.isAssignableFrom(valueType)) {
            throw new IllegalStateException("Cannot assign " + valueType.getName() + " to " + target.getName());
        }
    }

    private MockData getOrCreateMockData(final ExtensionContext context) {
        ExtensionContext.Store store = context.getStore(NAMESPACE);
        // The factory runs only when the key is absent, so field injection and parameter
        // resolution in the same context share one MockData.
        return store.getOrComputeIfAbsent(STORE_KEY, key -> createMockData(context), MockData.class);
    }

    private MockData createMockData(final ExtensionContext context) {
        Class<?> testClass = context.getRequiredTestClass();
        MockDataSettings settings = testClass.getAnnotation(MockDataSettings.class);
        MockDataConfig.Builder builder = MockDataConfig.construtor();
        if (settings != null) {
            // A blank tag keeps the config builder's own default; otherwise Locale.forLanguageTag
            // parses it, e.g. "pt-BR".
            if (!settings.locale().isBlank()) {
                builder.localidade(Locale.forLanguageTag(settings.locale()));
            }
            // Long.MIN_VALUE is the annotation's unset marker, so that exact seed can never be
            // applied, while any other value, including 0, is.
            if (settings.seed() != Long.MIN_VALUE) {
                builder.semente(settings.seed());
            }
        }
        return MockData.builder()
                .config(builder.construir())
                .build();
    }

    @Override
    public boolean supportsParameter(ParameterContext parameterContext, ExtensionContext extensionContext) {
        // Uses equals on the type, so only parameters declared exactly as MockData are resolved,
        // not supertypes or subtypes.
        return parameterContext.getParameter().getType().equals(MockData.class);
    }

    @Override
    public Object resolveParameter(ParameterContext parameterContext, ExtensionContext extensionContext) {
        return getOrCreateMockData(extensionContext);
    }
}
