/*
 * Holds the list of matched UserInfo entries under the field name user, with a getter only.
 */
package com.mt.marryyou.module.match.bean;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class MatchUsers implements Serializable {
    private List<UserInfo> user;

    public List<UserInfo> getUser() {
        return user;
    }
}
