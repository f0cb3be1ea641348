// Stand-in for xUtils 2's ColumnUtils: the column an entity field is stored in.
package com.lidroid.xutils.db.table;

import java.lang.reflect.Field;

public final class ColumnUtils {
    private ColumnUtils() {
    }

    public static String getColumnNameByField(Field field) {
        return field.getName();
    }
}
