// Stand-in for kotlin.enums.EnumEntries under its shrunk name: an enum's constants as a read-only list.
package me;

public interface a_2<E> extends java.util.List<E> {
    /** The constants of an enum, in declaration order. */
    static <E extends Enum<E>> a_2<E> of(E[] constants) {
        final class Entries extends java.util.AbstractList<E> implements a_2<E> {
            @Override
            public E get(int index) {
                return constants[index];
            }

            @Override
            public int size() {
                return constants.length;
            }
        }
        return new Entries();
    }
}
