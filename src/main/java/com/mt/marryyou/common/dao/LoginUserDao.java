/*
 * Keeps the signed-in user's record in a local database through xUtils DbUtils, behind a single
 * shared instance. Reads fetch the first LoginUser row, so the table is treated as holding one
 * user. The two field updaters read that row, change one field and write it back through update.
 * Every database error is caught inside the method: reads then return null, writes only log, and
 * save also reports the message to ExceptionApi.
 */
package com.mt.marryyou.common.dao;

import android.util.Log;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.mt.marryyou.common.api.ExceptionApi;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.utils.MYDBUtils;

public class LoginUserDao {
    /**
     * Needs a stored row: getLoginUser returns null when the table is empty or the query fails,
     * and the setter would then throw.
     */
    public void updateOldMember(int isOldMember) {
        LoginUser loginUser = LoginUserDao.getInstance().getLoginUser();
        loginUser.setOldMember(isOldMember);
        LoginUserDao.getInstance().update(loginUser);
    }
    public void updateAvatar(String avatar) {
        LoginUser loginUser = LoginUserDao.getInstance().getLoginUser();
        loginUser.setAvatar(avatar);
        LoginUserDao.getInstance().update(loginUser);
    }

    private LoginUserDao() {
    }

    /**
     * Holder idiom: the instance is built the first time LazyHolder is loaded, which the JVM does
     * once and thread-safely.
     */
    public static LoginUserDao getInstance() {
        return LazyHolder.instance;
    }

    private static class LazyHolder {
        private static LoginUserDao instance = new LoginUserDao();
    }

    public void update(LoginUser user) {
        DbUtils dbUtils = MYDBUtils.getDbUtils();
        try {
            dbUtils.update(user);
            Log.e("update", "success");
        } catch (DbException e) {
            e.printStackTrace();
            Log.e("updateAvatar", "dbexception");
        }
    }

    public void dropTable() {
        DbUtils dbUtils = MYDBUtils.getDbUtils();
        try {
            dbUtils.dropTable(LoginUser.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * saveOrUpdate inserts or replaces the row instead of failing on an existing one; failures are
     * also sent to ExceptionApi with the exception message.
     */
    public void save(LoginUser user) {
        DbUtils dbUtils = MYDBUtils.getDbUtils();
        try {
            dbUtils.saveOrUpdate(user);
        } catch (DbException e) {
            e.printStackTrace();
            Log.e("LoginDao", "save exception");
            ExceptionApi.getInstance().commitException("SaveLoginUser", e.getMessage());
        }
    }

    public LoginUser getLoginUser() {
        DbUtils dbUtils = MYDBUtils.getDbUtils();
        LoginUser user = null;
        try {
            user = dbUtils.findFirst(LoginUser.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Removes every LoginUser row in one deleteAll call; errors are only printed and logged.
     */
    public void deleteLoginUser(String uid) {
        DbUtils dbUtils = MYDBUtils.getDbUtils();
        try {
            dbUtils.deleteAll(LoginUser.class);
        } catch (DbException e) {
            e.printStackTrace();
            Log.e("LoginDao", "dropTable exception");
        }
    }
}
