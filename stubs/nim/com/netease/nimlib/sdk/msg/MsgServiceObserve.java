// Stand-in for the NetEase NIM SDK: keeps the app's observers and calls them on the main thread.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.DoneFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgServiceObserve {
    final List<Observer<List<IMMessage>>> receive = new CopyOnWriteArrayList<>();
    final List<Observer<IMMessage>> status = new CopyOnWriteArrayList<>();
    final List<Observer<List<RecentContact>>> recent = new CopyOnWriteArrayList<>();
    final List<Observer<RecentContact>> recentDeleted = new CopyOnWriteArrayList<>();
    /**
     * Nothing here or in MsgService delivers to the custom and revoke lists, so their observers
     * never fire. The NIM SDK calls them when a command or a recall arrives from the server.
     */
    final List<Observer<CustomNotification>> custom = new CopyOnWriteArrayList<>();
    final List<Observer<RevokeMsgNotification>> revoke = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receive, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(status, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recent, observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        register(recentDeleted, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(custom, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        register(revoke, observer, register);
    }

    /** Stand-in helper: adds or removes an observer once. */
    public static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) return;
        list.remove(observer);
        if (register) list.add(observer);
    }

    /** Stand-in helper: gives the event to the observers registered when it is delivered. */
    public static <T> void deliver(final List<Observer<T>> list, final T event) {
        DoneFuture.post(() -> {
            for (Observer<T> o : list) o.onEvent(event);
        });
    }
}
