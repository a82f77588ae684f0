package h5;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for the shrunk name of androidx.sqlite's SupportSQLiteDatabase: wraps the open database. */
public final class g_2 {
    public final SupportSQLiteDatabase db;

    public g_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL */
    public void x(String sql) {
        db.execSQL(sql);
    }
}
