package com.mt.marryyou.module.hunt.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Provinces of the bundled city database (raw/citys copied to city.db). The table layout
 * (province: id, name) is taken from how the location wheel uses it.
 */
public class ProvinceDao {
    private final SQLiteDatabase db;

    public ProvinceDao(SQLiteDatabase db) {
        this.db = db;
    }

    public List<String> getAllProvince() {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT name FROM province", null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    /** Returns -1 when no province has this name. */
    public int getProvinceId(String name) {
        Cursor cursor = db.rawQuery("SELECT id FROM province WHERE name = ?", new String[]{name});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            cursor.close();
        }
    }
}
