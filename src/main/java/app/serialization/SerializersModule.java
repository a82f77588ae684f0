package app.serialization;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import vf.c_2;
import vf.v_2;

/**
 * Abstract lookup of serializers by class, with a static helper that supplies an empty serializer
 * list when the caller omits it.
 */
public abstract class SerializersModule {
    public abstract void dumpTo(SerializersModuleCollector collector);

    public abstract KSerializer<?> getContextual(KClass<?> kClass, List<? extends KSerializer<?>> list);

    public abstract c_2 e(KClass<?> kClass, String name);

    public abstract v_2 f(KClass<?> kClass, Object value);

    public abstract boolean d();

    /**
     * Takes the Kotlin default-constructor marker and only delegates to the no-argument
     * constructor.
     */
    public SerializersModule(DefaultConstructorMarker marker) {
        this();
    }

    public SerializersModule() {
    }

    public static KSerializer getContextual$default(SerializersModule module, KClass kClass, List list, int mask, Object handler) {
        // A non-null handler means a super call with default arguments, which this form rejects.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        } else if ((mask & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        return module.getContextual(kClass, list);
    }
}
