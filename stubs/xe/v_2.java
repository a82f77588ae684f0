// Stand-in for kotlin.jvm.internal.Lambda under its shrunk name: a compiled lambda of the given arity.
package xe;

@SuppressWarnings("rawtypes")
public abstract class v_2 extends kotlin.jvm.internal.Lambda {
    protected v_2(int arity) {
        super(arity);
    }
}
