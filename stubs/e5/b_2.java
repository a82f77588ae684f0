package e5;

import androidx.room.util.DBUtil;

import h5.g_2;

/** Stand-in for the shrunk name of Room's DBUtil. */
public final class b_2 {
    /** dropFtsSyncTriggers */
    public static void b(g_2 db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }
}
