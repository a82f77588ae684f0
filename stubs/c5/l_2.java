package c5;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import h5.h_2;

/**
 * Stand-in for the shrunk name of Room's DatabaseConfiguration: the fields that the generated code
 * reads, over the configuration that Room built.
 */
public final class l_2 {
    public final DatabaseConfiguration configuration;
    /** context */
    public final Context a;
    /** name */
    public final String b;
    /** sqliteOpenHelperFactory */
    public final h_2.c_2 c;

    public l_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new h_2.c_2(configuration.sqliteOpenHelperFactory);
    }
}
