// Stand-in for xUtils 2's TableUtils: the table an entity class is stored in.
package com.lidroid.xutils.db.table;

public final class TableUtils {
    private TableUtils() {
    }

    public static String getTableName(Class<?> entityType) {
        return entityType.getName().replace('.', '_');
    }
}
