/*
 * Stores per-contact flags (chat, anon, anon progress, draft) in one SQLite table keyed by a uid
 * string. The singleton opens a writable database once, in its constructor, using the application
 * context. insert upserts only uid, chat and draft, while update writes every column but only to a
 * row that already exists. Reads go through query and cursorToContact. Exceptions are printed and
 * swallowed, so lookups fall back to null or false.
 */
package com.selmetix.base.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.DbOpenHelper;
import com.selmetix.base.bean.Contact;

public class ContactDao {

    public static final String TABLE_NAME = "msg_contact_table";
    public static final String COL_NAME_UID = "uid";
    public static final String COL_NAME_ANON = "col_name_anon";
    public static final String COL_NAME_IS_CHAT = "col_name_is_chat";
    public static final String COL_NAME_ANON_PROGRESS = "col_name_anon_progress";
    public static final String COL_NAME_DRAFT = "col_name_draft";

    /**
     * uid has no UNIQUE constraint, so CONFLICT_IGNORE in insert can only trigger on _id.
     * Duplicate uids are avoided only by the findByUid check that runs before the insert.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "(\n" +
                    "    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    " + COL_NAME_UID + " TEXT ,\n" +
                    "    " + COL_NAME_DRAFT + " TEXT ,\n" +
                    "    " + COL_NAME_ANON + " INTEGER ,\n" +
                    "    " + COL_NAME_ANON_PROGRESS + " INTEGER ,\n" +
                    "    " + COL_NAME_IS_CHAT + " INTEGER \n" +
                    ")";

    /**
     * Opened once and kept for the singleton's lifetime; no method here closes it.
     */
    private SQLiteDatabase mDatabase;

    private static ContactDao sInstance;

    public static ContactDao getInstance() {
        if (sInstance == null) {
            synchronized (ContactDao.class) {
                if (sInstance == null) {
                    sInstance = new ContactDao();
                }
            }
        }
        return sInstance;
    }

    private ContactDao() {
        mDatabase = new DbOpenHelper(BaseApplication.getContext()).getWritableDatabase();

    }

    /**
     * If the uid is new, the row is inserted with its anon columns left NULL, and those read back
     * as 0, meaning not anon with progress 0. If the uid already exists, only uid, chat and draft
     * are overwritten, and the anon columns keep their values.
     */
    public void insert(Contact contact) {
        try {
            ContentValues values = new ContentValues();
            values.put(COL_NAME_UID, contact.getUid());
            values.put(COL_NAME_IS_CHAT, contact.isChat() ? 1 : 0);
            values.put(COL_NAME_DRAFT, contact.getDraft());

            Contact t = findByUid(contact.getUid());
            if (t == null) {
                mDatabase.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            } else {
                mDatabase.update(TABLE_NAME, values, COL_NAME_UID + " = ? ", new String[]{contact.getUid()});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches by uid and never inserts, so for a uid with no row it writes nothing; insert has to
     * create the row first.
     */
    public void update(Contact contact) {
        try {
            ContentValues values = new ContentValues();
            values.put(COL_NAME_UID, contact.getUid());
            values.put(COL_NAME_ANON, contact.isAnon() ? 1 : 0);
            values.put(COL_NAME_ANON_PROGRESS, contact.getAnonProgress());
            values.put(COL_NAME_IS_CHAT, contact.isChat() ? 1 : 0);
            values.put(COL_NAME_DRAFT, contact.getDraft());
            mDatabase.update(TABLE_NAME, values, COL_NAME_UID + " = ? ", new String[]{contact.getUid()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The column list is fixed, but cursorToContact looks each column up by name, so reordering
     * this array does not change the results.
     */
    private Cursor query(String selection, String[] selectionArgs) {

        return mDatabase.query(TABLE_NAME,
                new String[]{COL_NAME_UID, COL_NAME_ANON, COL_NAME_ANON_PROGRESS, COL_NAME_IS_CHAT, COL_NAME_DRAFT},
                selection,
                selectionArgs,
                null,
                null, null);
    }

    public Contact findByUid(String uid) {
        Contact contact = null;
        Cursor cursor = null;
        try {
            cursor = query(COL_NAME_UID + " = ?", new String[]{uid});
            // Only the first matching row is read; any later duplicates for the same uid are
            // ignored.
            if (cursor != null && cursor.moveToNext()) {
                contact = cursorToContact(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contact;
    }

    /**
     * Returns false both when no row exists and when the lookup fails.
     */
    public boolean isChated(String uid) {
        Contact contact = findByUid(uid);
        if (contact != null) {
            return contact.isChat();
        } else {
            return false;
        }
    }

    /**
     * Repeats findByUid's lookup inline. It returns false for a missing row, for anon = 0, or for
     * any exception.
     */
    public boolean isAnon(String uid) {
        Contact contact = null;
        Cursor cursor = null;
        try {
            cursor = query(COL_NAME_UID + " = ?", new String[]{uid});
            if (cursor != null && cursor.moveToNext()) {
                contact = cursorToContact(cursor);
            }
            if (contact != null) {
                return contact.isAnon();
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    private Contact cursorToContact(Cursor cursor) {

        Contact contact = new Contact();
        try {
            String uid = cursor.getString(cursor.getColumnIndex(COL_NAME_UID));
            // The local named chat holds the COL_NAME_ANON value, and it is passed to setAnon
            // below, not to setChat.
            boolean chat = cursor.getInt(cursor.getColumnIndex(COL_NAME_ANON)) == 1;

            contact.setUid(uid);
            contact.setChat(cursor.getInt(cursor.getColumnIndex(COL_NAME_IS_CHAT)) == 1);
            contact.setAnon(chat);
            contact.setDraft(cursor.getString(cursor.getColumnIndex(COL_NAME_DRAFT)));
            contact.setAnonProgress(cursor.getInt(cursor.getColumnIndex(COL_NAME_ANON_PROGRESS)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return contact;
    }
}
