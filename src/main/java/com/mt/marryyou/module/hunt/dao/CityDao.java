/*
 * Reads city names from a SQLiteDatabase the caller supplies. Opening and closing the database
 * stay with the caller.
 */
package com.mt.marryyou.module.hunt.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Cities of the bundled city database (city: id, name, pid = province id).
 */
public class CityDao {
    private final SQLiteDatabase db;

    public CityDao(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Returns a new list on every call. An unknown pid gives an empty list, not null.
     */
    public ArrayList<String> getCitysByProvince(int pid) {
        ArrayList<String> names = new ArrayList<>();
        // The pid is bound as a parameter, not concatenated into the SQL.
        Cursor cursor = db.rawQuery("SELECT name FROM city WHERE pid = ?", new String[]{String.valueOf(pid)});
        try {
            // The cursor starts before the first row, so moveToNext visits every row and the loop
            // skips entirely on an empty result.
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            // Closes the cursor even if reading a row throws.
            cursor.close();
        }
        return names;
    }
}
