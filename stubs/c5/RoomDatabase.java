package c5;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import h5.g_2;
import h5.h_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the shrunk name of Room's RoomDatabase: the real class, whose members the generated
 * code overrides and calls under shrunk names.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    /** mDatabase as the generated onOpen stores it. */
    public volatile g_2 a;
    /** mCallbacks: the callbacks given to the builder. */
    public List h;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        h = mCallbacks;
    }

    /** createOpenHelper */
    public abstract h_2 h(l_2 config);

    /** createInvalidationTracker */
    public abstract androidx.room.d_2 g();

    /** getRequiredTypeConverters */
    public abstract Map<Class<?>, List<Class<?>>> q();

    /** getRequiredAutoMigrationSpecs */
    public abstract Set p();

    /** getAutoMigrations */
    public abstract List j(Map autoMigrationSpecs);

    /** internalInitInvalidationTracker; Room reads the open database from mDatabase. */
    public void w(g_2 db) {
        mDatabase = db.db;
        internalInitInvalidationTracker(db.db);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return h(new l_2(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return g();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return q();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return p();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return j(autoMigrationSpecs);
    }

    /** The generated code of this database has no clearAllTables, and nothing calls it. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }
}
