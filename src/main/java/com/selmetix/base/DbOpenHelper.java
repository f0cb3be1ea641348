/*
 * Manages the SQLite database "mu_db" at schema version 4 as an injected singleton. Tables are
 * created by loading DAO classes by name and executing their static CREATE_TABLE string. onCreate
 * builds the graffiti and contact tables, and onUpgrade acts on the stored old version. Every
 * failure is printed and swallowed, so no error leaves these callbacks.
 */
package com.selmetix.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DbOpenHelper extends SQLiteOpenHelper {

    public static final String DAO_CLASSNAME_CONTACT = "com.selmetix.base.cache.ContactDao";
    public static final String DAO_CLASSNAME_GRAFFITI = "com.selmetix.component.live.cache.GraffitiDao";

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version as oldVersion,
     * and a matching case must then exist there.
     */
    private static final int VERSION = 4;
    private static final String DB_NAME = "mu_db";

    @Inject
    public DbOpenHelper(final Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        createTable(db, DAO_CLASSNAME_GRAFFITI);
        createTable(db, DAO_CLASSNAME_CONTACT);
    }

    // 通过反射读取 DAO 类的 CREATE_TABLE 语句并建表
    private void createTable(SQLiteDatabase sqLiteDatabase, String className) {
        try {
            final Class<?> daoClass = Class.forName(className);
            // getField finds only public fields, and get(null) requires the field to be static.
            final Field field = daoClass.getField("CREATE_TABLE");
            sqLiteDatabase.execSQL((String) field.get(null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Each case ends in break, so an upgrade from 1 or 2 only creates the contact table and
        // does not run the column addition under case 3.
        switch (oldVersion) {
            case 1:
            case 2:
                try {
                    if (newVersion == 3 || newVersion == 4) {
                        createTable(db, DAO_CLASSNAME_CONTACT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    // Runs only when the old version is 3. If the column already exists, the SQL
                    // error is caught and printed.
                    db.execSQL("alter table msg_contact_table add column col_name_draft TEXT");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

}
