/*
 * Stores LoginAccount rows through the shared MYDBUtils database and answers whether a phone
 * number is already stored by scanning every row. Database errors are printed and swallowed, so
 * callers never see an exception.
 */
package com.mt.marryyou.module.register.dao;

import com.lidroid.xutils.exception.DbException;
import com.mt.marryyou.module.register.bean.LoginAccount;
import com.mt.marryyou.utils.MYDBUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone numbers logged in with on this device, offered again on the login screen.
 */
public class LoginAccountDao {

    private LoginAccountDao() {
    }

    public static LoginAccountDao getInstance() {
        return LazyHolder.instance;
    }

    /**
     * A failed save is only printed; the caller gets no signal and cannot tell it from success.
     */
    public void save(LoginAccount account) {
        try {
            MYDBUtils.getDbUtils().saveOrUpdate(account);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a database error returns a new empty list, so a failure looks the same as having no saved
     * accounts.
     */
    public List<LoginAccount> findAll() {
        try {
            return MYDBUtils.getDbUtils().findAll(LoginAccount.class);
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Linear scan over all rows; rows with a null phone are skipped, and a null argument never
     * matches. Example: stored phones null and "123", isExist("123") skips the first row and
     * returns true on the second.
     */
    public boolean isExist(String phone) {
        for (LoginAccount account : findAll()) {
            if (account.getPhone() != null && account.getPhone().equals(phone)) {
                return true;
            }
        }
        return false;
    }

    private static class LazyHolder {
        private static final LoginAccountDao instance = new LoginAccountDao();
    }
}
