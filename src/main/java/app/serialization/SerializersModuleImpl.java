/*
 * A serializers module that answers lookups from maps handed to its constructor, which keeps those
 * references rather than building its own. getContextual runs the provider stored for a class with
 * the type-argument serializers it is given. e resolves a deserializer by serial name under a base
 * class, and f resolves a serializer by a value's runtime class under a base class. Each falls
 * back to the base class's default provider when nothing is registered. dumpTo replays the
 * contextual, polymorphic and default-provider entries into a collector, and d reports the flag
 * passed in.
 */
package app.serialization;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import vf.c_2;
import vf.v_2;

/**
 * A module made of maps: contextual serializer providers by class, polymorphic serializers by base
 * class (by actual class and by serial name) and the default providers of each base class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SerializersModuleImpl extends SerializersModule {
    // Maps a class to a provider that builds its serializer from the serializers of its type
    // arguments; read by getContextual and dumpTo.
    public final Map<KClass<?>, Function1<List<? extends KSerializer<?>>, KSerializer<?>>> class2ContextualFactory;
    // Two levels: base class, then concrete class, then the serializer for that concrete class; f
    // and dumpTo read it.
    public final Map<KClass<?>, Map<KClass<?>, KSerializer<?>>> polyBase2Serializers;
    private final Map<KClass<?>, Function1<Object, SerializationStrategy<?>>> polyBase2DefaultSerializerProvider;
    // Base class, then serial name, then serializer; only e reads it.
    private final Map<KClass<?>, Map<String, KSerializer<?>>> polyBase2NamedSerializers;
    private final Map<KClass<?>, Function1<String, DeserializationStrategy<?>>> polyBase2DefaultDeserializerProvider;
    // Returned unchanged by d; nothing in this class computes it.
    private final boolean hasInterfaceContextualSerializers;

    // Nothing is checked here, so every map must be non-null: dumpTo dereferences four of them,
    // and each lookup dereferences the ones it uses.
    public SerializersModuleImpl(Map class2ContextualFactory, Map polyBase2Serializers,
            Map polyBase2DefaultSerializerProvider, Map polyBase2NamedSerializers,
            Map polyBase2DefaultDeserializerProvider, boolean hasInterfaceContextualSerializers) {
        this.class2ContextualFactory = class2ContextualFactory;
        this.polyBase2Serializers = polyBase2Serializers;
        this.polyBase2DefaultSerializerProvider = polyBase2DefaultSerializerProvider;
        this.polyBase2NamedSerializers = polyBase2NamedSerializers;
        this.polyBase2DefaultDeserializerProvider = polyBase2DefaultDeserializerProvider;
        this.hasInterfaceContextualSerializers = hasInterfaceContextualSerializers;
    }

    @Override
    public void dumpTo(SerializersModuleCollector collector) {
        for (Map.Entry<KClass<?>, Function1<List<? extends KSerializer<?>>, KSerializer<?>>> entry : class2ContextualFactory.entrySet()) {
            collector.contextual((KClass) entry.getKey(), (Function1) entry.getValue());
        }
        for (Map.Entry<KClass<?>, Map<KClass<?>, KSerializer<?>>> base : polyBase2Serializers.entrySet()) {
            for (Map.Entry<KClass<?>, KSerializer<?>> actual : base.getValue().entrySet()) {
                collector.polymorphic((KClass) base.getKey(), (KClass) actual.getKey(), (KSerializer) actual.getValue());
            }
        }
        for (Map.Entry<KClass<?>, Function1<Object, SerializationStrategy<?>>> entry : polyBase2DefaultSerializerProvider.entrySet()) {
            collector.polymorphicDefaultSerializer((KClass) entry.getKey(), (Function1) entry.getValue());
        }
        for (Map.Entry<KClass<?>, Function1<String, DeserializationStrategy<?>>> entry : polyBase2DefaultDeserializerProvider.entrySet()) {
            collector.polymorphicDefaultDeserializer((KClass) entry.getKey(), (Function1) entry.getValue());
        }
    }

    @Override
    public KSerializer<?> getContextual(KClass<?> kClass, List<? extends KSerializer<?>> typeArgumentsSerializers) {
        // A class with no provider yields null rather than an exception, and the provider is
        // invoked again on every call.
        Function1<List<? extends KSerializer<?>>, KSerializer<?>> provider = class2ContextualFactory.get(kClass);
        return provider == null ? null : provider.invoke(typeArgumentsSerializers);
    }

    /** The deserializer registered under a serial name for a base class, else the base class's default. */
    @Override
    public c_2 e(KClass<?> baseClass, String serializedClassName) {
        // A missing base class and a missing name both fall through to the default provider; for
        // example, with only "dog" registered under a base, "dog" returns its serializer and "cat"
        // goes to the base's provider.
        Map<String, KSerializer<?>> named = polyBase2NamedSerializers.get(baseClass);
        KSerializer<?> registered = named == null ? null : named.get(serializedClassName);
        if (registered != null) {
            return new c_2(registered);
        }
        Function1<String, DeserializationStrategy<?>> provider = polyBase2DefaultDeserializerProvider.get(baseClass);
        // The provider may itself return null for an unknown name, and then the result is null.
        DeserializationStrategy<?> fallback = provider == null ? null : provider.invoke(serializedClassName);
        return fallback == null ? null : new c_2(fallback);
    }

    /** The serializer registered for the value's class under a base class, else the base class's default. */
    @Override
    public v_2 f(KClass<?> baseClass, Object value) {
        // A value outside the base class gets null before any map is read.
        if (!baseClass.isInstance(value)) {
            return null;
        }
        Map<KClass<?>, KSerializer<?>> byClass = polyBase2Serializers.get(baseClass);
        // The lookup key is the value's exact runtime class, so a subclass of a registered class
        // is not matched and goes to the default provider.
        KSerializer<?> registered = byClass == null ? null : byClass.get(JvmClassMappingKt.getKotlinClass(value.getClass()));
        if (registered != null) {
            return new v_2(registered);
        }
        Function1<Object, SerializationStrategy<?>> provider = polyBase2DefaultSerializerProvider.get(baseClass);
        SerializationStrategy<?> fallback = provider == null ? null : provider.invoke(value);
        return fallback == null ? null : new v_2(fallback);
    }

    // Reports the constructor's flag as given.
    @Override
    public boolean d() {
        return hasInterfaceContextualSerializers;
    }
}
