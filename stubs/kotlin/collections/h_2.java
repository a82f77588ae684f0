// Stand-in: shrunk name of kotlin.collections.AbstractMutableSet; the real class.
package kotlin.collections;

public abstract class h_2<E> extends AbstractMutableSet<E> {
}
