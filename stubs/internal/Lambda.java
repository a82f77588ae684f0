// Stand-in for kotlin.jvm.internal.Lambda under the shrunk package the speaking code names.
package internal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected Lambda(int arity) {
        super(arity);
    }
}
