/*
 * Wraps one login flag chosen at construction and read back via isLogin.
 */
package com.selmetix.base.event;

public class RegisterDialogEvent {
    private boolean login;

    public RegisterDialogEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
