/*
 * Orders map entries by their String keys, giving reportNetworkState's summary key a stable field
 * order.
 */
package com.solvanix.android;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return he.b_2.d((String) ((Map.Entry) t1).getKey(), (String) ((Map.Entry) t2).getKey());
    }
}
