/*
 * Adapts Room's RoomOpenHelper to shrunk member names: each Delegate callback wraps the
 * SupportSQLiteDatabase in a new g_2 and calls the matching abstract letter method, so no two
 * callbacks share one wrapper.
 */
package c5;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import h5.g_2;

/** Stand-in for the shrunk name of Room's RoomOpenHelper: the real helper. */
public class p1_2 extends RoomOpenHelper {
    public p1_2(l_2 config, b_2 delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate under its shrunk member names. */
    public abstract static class b_2 extends RoomOpenHelper.Delegate {
        public b_2(int version) {
            super(version);
        }

        /** createAllTables */
        public abstract void a(g_2 db);

        /** dropAllTables */
        public abstract void b(g_2 db);

        /** onCreate */
        public abstract void c(g_2 db);

        /** onOpen */
        public abstract void d(g_2 db);

        /** onPostMigrate */
        public abstract void e(g_2 db);

        /** onPreMigrate */
        public abstract void f(g_2 db);

        /** onValidateSchema */
        public abstract c_2 g(g_2 db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new g_2(db));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b(new g_2(db));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c(new g_2(db));
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d(new g_2(db));
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            e(new g_2(db));
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            f(new g_2(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new g_2(db));
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class c_2 extends RoomOpenHelper.ValidationResult {
        public c_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
