// Stand-in for xUtils 2's DbUtils: stores plain entity objects in SQLite, one table per class and one column per field.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.table.ColumnUtils;
import com.lidroid.xutils.db.table.TableUtils;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * An entity's key is its field named "id" or "_id"; an int or long key left at 0 is given by the
 * database on save. Fields of other than primitive, boxed, String or byte[] types are not stored.
 */
public class DbUtils {

    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;
        private DbUpgradeListener dbUpgradeListener;

        public DaoConfig(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }

        public void setDbUpgradeListener(DbUpgradeListener dbUpgradeListener) {
            this.dbUpgradeListener = dbUpgradeListener;
        }
    }

    private final SQLiteDatabase database;
    private boolean allowTransaction;

    private DbUtils(DaoConfig config) {
        database = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        int old = database.getVersion();
        if (old != config.dbVersion) {
            // In xUtils, a version change with no upgrade listener drops every table; this stub
            // keeps the tables as they are and only records the new version.
            if (old != 0 && config.dbUpgradeListener != null) {
                config.dbUpgradeListener.onUpgrade(this, old, config.dbVersion);
            }
            database.setVersion(config.dbVersion);
        }
    }

    /**
     * Each call opens a new instance here, whereas xUtils keeps one DbUtils per database name and
     * returns that same instance on later calls with the name.
     */
    public static DbUtils create(DaoConfig config) {
        return new DbUtils(config);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
    }

    /** Inserts the entity, or replaces the row with its key. */
    public void saveOrUpdate(Object entity) throws DbException {
        try {
            begin();
            createTableIfNotExist(entity.getClass());
            Field id = idField(entity.getClass());
            ContentValues values = values(entity);
            if (id != null && isUnset(id.get(entity))) {
                values.remove(ColumnUtils.getColumnNameByField(id));
                long rowId = database.insertOrThrow(quote(TableUtils.getTableName(entity.getClass())), null, values);
                if (id.getType() == long.class || id.getType() == Long.class) {
                    id.set(entity, rowId);
                } else if (id.getType() == int.class || id.getType() == Integer.class) {
                    id.set(entity, (int) rowId);
                }
            } else {
                database.insertWithOnConflict(quote(TableUtils.getTableName(entity.getClass())), null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            commit();
        } catch (Exception e) {
            throw failure(e);
        } finally {
            end();
        }
    }

    /** Writes the entity over the row with its key. */
    public void update(Object entity) throws DbException {
        try {
            Field id = idField(entity.getClass());
            if (id == null || isUnset(id.get(entity))) {
                throw new DbException("The id of " + entity.getClass().getName() + " is not set");
            }
            begin();
            createTableIfNotExist(entity.getClass());
            String idColumn = ColumnUtils.getColumnNameByField(id);
            database.update(quote(TableUtils.getTableName(entity.getClass())), values(entity),
                    quote(idColumn) + " = ?", new String[]{String.valueOf(id.get(entity))});
            commit();
        } catch (Exception e) {
            throw failure(e);
        } finally {
            end();
        }
    }

    public <T> T findFirst(Class<T> entityType) throws DbException {
        if (!tableExists(entityType)) return null;
        try (Cursor cursor = database.query(quote(TableUtils.getTableName(entityType)), null, null, null,
                null, null, null, "1")) {
            if (!cursor.moveToFirst()) return null;
            return entity(cursor, entityType);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw failure(e);
        }
    }

    /** Every row of the entity's table, in insertion order. */
    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        List<T> result = new ArrayList<>();
        // A missing table gives an empty list in this stub, while xUtils returns null.
        if (!tableExists(entityType)) return result;
        try (Cursor cursor = database.query(quote(TableUtils.getTableName(entityType)), null, null, null,
                null, null, null)) {
            while (cursor.moveToNext()) {
                result.add(entity(cursor, entityType));
            }
            return result;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw failure(e);
        }
    }

    private <T> T entity(Cursor cursor, Class<T> entityType) throws ReflectiveOperationException {
        Constructor<T> ctor = entityType.getDeclaredConstructor();
        ctor.setAccessible(true);
        T entity = ctor.newInstance();
        for (Field field : fields(entityType)) {
            int column = cursor.getColumnIndex(ColumnUtils.getColumnNameByField(field));
            if (column >= 0 && !cursor.isNull(column)) field.set(entity, read(cursor, column, field.getType()));
        }
        return entity;
    }

    public void deleteAll(Class<?> entityType) throws DbException {
        if (!tableExists(entityType)) return;
        try {
            database.delete(quote(TableUtils.getTableName(entityType)), null, null);
        } catch (RuntimeException e) {
            throw failure(e);
        }
    }

    public void dropTable(Class<?> entityType) throws DbException {
        try {
            database.execSQL("DROP TABLE IF EXISTS " + quote(TableUtils.getTableName(entityType)));
        } catch (RuntimeException e) {
            throw failure(e);
        }
    }

    private void begin() {
        if (allowTransaction) database.beginTransaction();
    }

    private void commit() {
        if (allowTransaction) database.setTransactionSuccessful();
    }

    private void end() {
        if (allowTransaction && database.inTransaction()) database.endTransaction();
    }

    private static DbException failure(Exception e) {
        return e instanceof DbException ? (DbException) e : new DbException(e);
    }

    private boolean tableExists(Class<?> entityType) {
        try (Cursor cursor = database.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{TableUtils.getTableName(entityType)})) {
            return cursor.moveToFirst();
        }
    }

    private void createTableIfNotExist(Class<?> entityType) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(quote(TableUtils.getTableName(entityType))).append(" (");
        Field id = idField(entityType);
        String separator = "";
        for (Field field : fields(entityType)) {
            sql.append(separator).append(quote(ColumnUtils.getColumnNameByField(field))).append(' ')
                    .append(sqlType(field.getType()));
            if (field.equals(id)) {
                sql.append(" PRIMARY KEY");
                if (sqlType(field.getType()).equals("INTEGER")) sql.append(" AUTOINCREMENT");
            }
            separator = ", ";
        }
        database.execSQL(sql.append(')').toString());
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null) continue;
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    private static Field idField(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.getName().equals("id") || field.getName().equals("_id")) return field;
        }
        return null;
    }

    private static boolean isUnset(Object id) {
        return id == null || (id instanceof Number && ((Number) id).longValue() == 0);
    }

    /**
     * xUtils also stores java.util.Date and java.sql.Date fields through its column converters;
     * this stub returns null for them, so such fields are left out of the table and are never
     * saved or read back.
     */
    private static String sqlType(Class<?> t) {
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    private static ContentValues values(Object entity) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : fields(entity.getClass())) {
            String column = ColumnUtils.getColumnNameByField(field);
            Object v = field.get(entity);
            if (v == null) {
                values.putNull(column);
            } else if (v instanceof Boolean) {
                values.put(column, (Boolean) v ? 1 : 0);
            } else if (v instanceof Number) {
                if (v instanceof Float || v instanceof Double) {
                    values.put(column, ((Number) v).doubleValue());
                } else {
                    values.put(column, ((Number) v).longValue());
                }
            } else if (v instanceof byte[]) {
                values.put(column, (byte[]) v);
            } else {
                values.put(column, v.toString());
            }
        }
        return values;
    }

    private static Object read(Cursor cursor, int column, Class<?> t) {
        if (t == int.class || t == Integer.class) return cursor.getInt(column);
        if (t == long.class || t == Long.class) return cursor.getLong(column);
        if (t == short.class || t == Short.class) return cursor.getShort(column);
        if (t == byte.class || t == Byte.class) return (byte) cursor.getInt(column);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(column) != 0;
        if (t == float.class || t == Float.class) return cursor.getFloat(column);
        if (t == double.class || t == Double.class) return cursor.getDouble(column);
        if (t == char.class || t == Character.class) {
            String s = cursor.getString(column);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t == byte[].class) return cursor.getBlob(column);
        return cursor.getString(column);
    }
}
