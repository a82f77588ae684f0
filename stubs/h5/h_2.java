/*
 * Wraps an androidx.sqlite open helper, its Configuration and its Factory. Each method hands its
 * arguments straight to the wrapped library object, so its checks and exceptions are the library's
 * own. The builder methods return the builder itself so calls can be chained.
 */
package h5;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for the shrunk name of androidx.sqlite's SupportSQLiteOpenHelper: hands every call on to
 * the helper that the real factory made.
 */
public class h_2 implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public h_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }

    /** SupportSQLiteOpenHelper.Configuration. */
    public static final class b_2 {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        b_2(SupportSQLiteOpenHelper.Configuration configuration) {
            this.configuration = configuration;
        }

        /** Configuration.builder */
        public static a_2 a(Context context) {
            return new a_2(context);
        }

        /** Configuration.Builder. */
        public static final class a_2 extends SupportSQLiteOpenHelper.Configuration.Builder {
            a_2(Context context) {
                super(context);
            }

            /** name */
            public a_2 c(String name) {
                name(name);
                return this;
            }

            /** callback */
            public a_2 b(SupportSQLiteOpenHelper.Callback callback) {
                callback(callback);
                return this;
            }

            /** build */
            public b_2 a() {
                return new b_2(build());
            }
        }
    }

    /** SupportSQLiteOpenHelper.Factory. */
    public static final class c_2 {
        public final SupportSQLiteOpenHelper.Factory factory;

        public c_2(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        /** create */
        public h_2 a(b_2 configuration) {
            return new h_2(factory.create(configuration.configuration));
        }
    }
}
