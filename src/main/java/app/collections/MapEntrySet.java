/*
 * Base for entry-set views: contains and remove accept any object and forward it to the abstract
 * containsEntry or removeEntry only when it is a Map.Entry.
 */
package app.collections;

import java.util.Map;

import xe.Intrinsics;

public abstract class MapEntrySet extends kotlin.collections.h_2 {
    public abstract boolean containsEntry(Map.Entry entry);

    public abstract boolean removeEntry(Map.Entry entry);

    @Override
    public final boolean contains(Object obj) {
        // Any other type yields false before a subclass method is reached, so subclasses see only
        // Map.Entry values from these paths.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return containsMapEntry((Map.Entry) obj);
    }

    public final boolean containsMapEntry(Map.Entry element) {
        Intrinsics.f(element, "element");
        return containsEntry(element);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }
}
