/*
 * Tracks string ids, adding each one at most once, alongside a separate integer count.
 */
package app.speaking2;

import e1.x_2;

import u0.d4_2;
import u0.f2_2;

import xe.Intrinsics;

public final class SelectedIdStore {
    public final x_2<String> ids = u0.m4_2.f();

    public final f2_2 count = d4_2.a(0);

    public final void addId(String id) {
        Intrinsics.f(id, "id");
        if (!this.ids.contains(id)) {
            this.ids.add(id);
        }
        // count rises on every addId call, even for an id already present, and removeId never
        // lowers it, so count can exceed the number of ids held.
        setCount(getCount() + 1);
    }

    public final void removeId(String id) {
        Intrinsics.f(id, "id");
        this.ids.remove(id);
    }

    public final int getCount() {
        return this.count.e();
    }

    public final boolean hasIds() {
        return !this.ids.isEmpty();
    }

    public final void setCount(int i) {
        this.count.m(i);
    }
}
