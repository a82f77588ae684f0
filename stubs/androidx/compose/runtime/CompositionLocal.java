// Stand-in for androidx.compose.runtime.CompositionLocal: its value is the nearest provided one, else the default.
package androidx.compose.runtime;

public abstract class CompositionLocal<T> {
    private final kotlin.jvm.functions.Function0<? extends T> defaultFactory;

    protected CompositionLocal(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory.invoke();
    }

    @SuppressWarnings("unchecked")
    public final T getCurrent() {
        return (T) Composer.current().A(this);
    }
}
