/*
 * Singleton over MYDBUtils for stored Contact rows. save inserts or updates one row, findByHxUid
 * scans every stored contact for a matching msgFrom, and deleteDrafts clears drafts row by row.
 * Each method catches DbException and only prints it, so callers get null or no change instead of
 * an error.
 */
package com.mt.marryyou.module.msg.dao;

import com.lidroid.xutils.exception.DbException;
import com.mt.marryyou.module.msg.bean.Contact;
import com.mt.marryyou.utils.MYDBUtils;

/**
 * The chat partners stored in the app's database, found by their chat id.
 */
public class ContactDao {

    private ContactDao() {
    }

    public static ContactDao getInstance() {
        return LazyHolder.instance;
    }

    public void save(Contact contact) {
        try {
            MYDBUtils.getDbUtils().saveOrUpdate(contact);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads all contacts and compares them in memory; a null hxUid never matches, so the result is
     * null.
     */
    public Contact findByHxUid(String hxUid) {
        try {
            for (Contact contact : MYDBUtils.getDbUtils().findAll(Contact.class)) {
                if (hxUid != null && hxUid.equals(contact.getMsgFrom())) {
                    return contact;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Clears the unsent text of every contact.
     */
    public void deleteDrafts() {
        try {
            for (Contact contact : MYDBUtils.getDbUtils().findAll(Contact.class)) {
                // Only rows that hold a draft are written back, so contacts without one cause no
                // update.
                if (contact.getDraft() != null) {
                    contact.setDraft(null);
                    MYDBUtils.getDbUtils().update(contact);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static class LazyHolder {
        private static final ContactDao instance = new ContactDao();
    }
}
