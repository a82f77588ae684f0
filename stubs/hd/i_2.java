// Stand-in: shrunk name of dagger.hilt.android.internal.managers.SavedStateHandleHolder (a final
// class, so this hands on to the real holder it carries).
package hd;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class i_2 {
    public final SavedStateHandleHolder holder;

    public i_2(SavedStateHandleHolder holder) {
        this.holder = holder;
    }

    /** clear */
    public void a() {
        holder.clear();
    }

    /** isInvalid */
    public boolean b() {
        return holder.isInvalid();
    }

    /** setExtras */
    public void c(CreationExtras extras) {
        holder.setExtras(extras);
    }
}
