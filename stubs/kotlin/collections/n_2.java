// Stand-in: shrunk name of kotlin.collections.ArraysKt (the ___ArraysJvmKt part).
package kotlin.collections;

public final class n_2 {
    /** copyOfRange(ShortArray, from, to) */
    public static short[] r(short[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
