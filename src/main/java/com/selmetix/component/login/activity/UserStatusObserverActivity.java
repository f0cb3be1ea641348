/*
 * Base class for login-flow pages that react to changes in NIM online status. The observer is
 * registered in onCreate and unregistered in onDestroy. It is also unregistered earlier when a
 * LogoutEvent arrives on the RxBus, so a logout stops status callbacks while the page is still
 * open.
 */
package com.selmetix.component.login.activity;

import android.os.Bundle;

import com.netease.nim.uikit.Logout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.selmetix.base.event.LogoutEvent;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.RxBus;

import rx.Subscription;

public class UserStatusObserverActivity extends LifecycleActivity {
    private Subscription logoutEvent = null;
    /**
     * The page finishes when Logout.call returns true for the new status code. Registering and
     * unregistering must pass this same instance.
     */
    Observer<StatusCode> userStatusObserver = (code) -> {
        if (Logout.call(this, code, 2)) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerObserver(true);

        logoutEvent = RxBus.getInstance().toObservable(LogoutEvent.class).subscribe(logoutEvent -> {
            registerObserver(false);
        });
    }

    /**
     * Passing true registers userStatusObserver and passing false unregisters it.
     */
    private void registerObserver(boolean regist) {
        NIMClient.getService(AuthServiceObserver.class)
                .observeOnlineStatus(userStatusObserver, regist);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is unregistered here even if a LogoutEvent already did so, so no
        // registration outlives the page.
        registerObserver(false);
        if (logoutEvent != null && !logoutEvent.isUnsubscribed()) {
            logoutEvent.unsubscribe();
        }
    }
}
