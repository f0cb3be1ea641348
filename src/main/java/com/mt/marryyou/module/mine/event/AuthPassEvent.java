/*
 * Event carrying an int auth value fixed at construction, plus identity info that can only be set
 * afterwards.
 */
package com.mt.marryyou.module.mine.event;

import com.mt.marryyou.module.main.bean.IdentityInfo;

public class AuthPassEvent {
    private IdentityInfo identityInfo;
    private int auth;

    public AuthPassEvent(int auth) {
        this.auth = auth;
    }

    public void setIdentityInfo(IdentityInfo identityInfo) {
        this.identityInfo = identityInfo;
    }

    public int getAuth() {
        return auth;
    }
}
