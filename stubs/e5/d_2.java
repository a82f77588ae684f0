/*
 * Wraps Room's TableInfo and its Column; equality, hashing and text all come from the wrapped
 * TableInfo, and a reads a table's shape from the database.
 */
package e5;

import androidx.room.util.TableInfo;

import h5.g_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for the shrunk name of Room's TableInfo: the real table shape, which it wraps. */
public final class d_2 {
    public final TableInfo info;

    public d_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        columns.forEach((key, column) -> realColumns.put(key, column.column));
        this.info = new TableInfo(name, realColumns, foreignKeys, indices);
    }

    private d_2(TableInfo info) {
        this.info = info;
    }

    /** TableInfo.read */
    public static d_2 a(g_2 db, String tableName) {
        return new d_2(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && info.equals(((d_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column. */
    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
