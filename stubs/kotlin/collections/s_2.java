// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt part): y is collectionSizeOrDefault.
package kotlin.collections;

public final class s_2 {
    public static <T> int y(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
