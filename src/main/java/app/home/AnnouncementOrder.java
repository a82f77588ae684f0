/*
 * Raw Comparator that casts both arguments to Announcement and passes b's priority before a's to
 * b_2.d; IndexUiState uses it for banners.
 */
package app.home;

import com.solvanix.android.core.model.Announcement;

import java.util.Comparator;

import he.b_2;

// Orders announcements by descending priority.
public final class AnnouncementOrder implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return b_2.d(((Announcement) b).getPriority(), ((Announcement) a).getPriority());
    }
}
