/*
 * Lazily opens the app's single xUtils DbUtils database and migrates older schema versions to
 * version 3 by adding columns. getDbUtils is synchronized, so concurrent first calls create one
 * instance. The upgrade listener builds each ALTER TABLE statement from the entity class's table
 * name and from the column name of a reflected field, so the SQL follows the column mapping of
 * LoginUser and Contact. Failures are printed, not rethrown, so opening the database carries on.
 */
package com.mt.marryyou.utils;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.table.ColumnUtils;
import com.lidroid.xutils.db.table.TableUtils;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.module.msg.bean.Contact;
import com.selmetix.baselib.utils.LogUtils;

import java.lang.reflect.Field;

public class MYDBUtils {
    /**
     * Created on the first getDbUtils call and returned on every later call.
     */
    private static DbUtils db;

    public static synchronized DbUtils getDbUtils() {
        if (db == null) {
            DbUtils.DaoConfig conf = new DbUtils.DaoConfig(MYApplication.getInstance());
            conf.setDbName("MY.db");
            // When this number is above the stored version, onUpgrade runs with the stored version
            // as oldVersion. Each older version that must be migrated needs its own case.
            conf.setDbVersion(3);
            conf.setDbUpgradeListener(new DbUtils.DbUpgradeListener() {
                @Override
                public void onUpgrade(DbUtils db, int oldVersion, int newVersion) {

                    // Each case brings its version straight to 3, so case 1 repeats the two
                    // Contact columns of case 2. Neither case falls through.
                    switch (oldVersion) {
                        case 1:
                            // Each statement has its own try. If one fails, for example because a
                            // column already exists, the rest still run and the error is only
                            // printed.
                            try {
                                Class<LoginUser> clazz = LoginUser.class;
                                Field field = clazz.getDeclaredField("oldMember");
                                // The default 1 fills the new column for every existing LoginUser
                                // row.
                                String sql = "ALTER TABLE " + TableUtils.getTableName(clazz)
                                        + " ADD column " + ColumnUtils.getColumnNameByField(field)
                                        + " integer default 1";
                                LogUtils.e("MYDBUtils", "sql:" + sql);
                                // This is the onUpgrade parameter db, which shadows the static
                                // field of the same name.
                                db.getDatabase().execSQL(sql);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                Class<Contact> contact = Contact.class;

                                Field draft = contact.getDeclaredField("draft");
                                String sql2 = "ALTER TABLE " + TableUtils.getTableName(contact)
                                        + " ADD column " + ColumnUtils.getColumnNameByField(draft)
                                        + " text";
                                LogUtils.e("MYDBUtils", "sql:" + sql2);
                                db.getDatabase().execSQL(sql2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                Class<Contact> contact = Contact.class;

                                Field gender = contact.getDeclaredField("gender");
                                String sql3 = "ALTER TABLE " + TableUtils.getTableName(contact)
                                        + " ADD column " + ColumnUtils.getColumnNameByField(gender)
                                        + " text";
                                LogUtils.e("MYDBUtils", "sql:" + sql3);
                                db.getDatabase().execSQL(sql3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            // Unlike case 1, both statements share one try here, so if adding
                            // draft fails, gender is not added either.
                            try {
                                Class<Contact> contact = Contact.class;

                                Field draft = contact.getDeclaredField("draft");
                                String sql2 = "ALTER TABLE " + TableUtils.getTableName(contact)
                                        + " ADD column " + ColumnUtils.getColumnNameByField(draft)
                                        + " text";
                                LogUtils.e("MYDBUtils", "sql:" + sql2);
                                db.getDatabase().execSQL(sql2);

                                Field gender = contact.getDeclaredField("gender");
                                String sql3 = "ALTER TABLE " + TableUtils.getTableName(contact)
                                        + " ADD column " + ColumnUtils.getColumnNameByField(gender)
                                        + " text";
                                LogUtils.e("MYDBUtils", "sql:" + sql3);
                                db.getDatabase().execSQL(sql3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            });
            db = DbUtils.create(conf);
            db.configAllowTransaction(true);
        }

        return db;
    }
}
