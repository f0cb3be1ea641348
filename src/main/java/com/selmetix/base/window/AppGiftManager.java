package com.selmetix.base.window;

import com.selmetix.base.bean.AppGiftContext;
import com.selmetix.base.utils.RxBus;

import rx.Subscription;

/**
 * Shows the banners of gifts given in live rooms (AppGiftContext events on the RxBus) while
 * registered. A repeat of the gift on show adds to its count instead of starting a new banner.
 */
public abstract class AppGiftManager {
    private Subscription mSubscription;

    public void register(boolean register) {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        if (register) {
            mSubscription = RxBus.getInstance().toObservable(AppGiftContext.class).subscribe(this::show, Throwable::printStackTrace);
        }
    }

    protected abstract void show(AppGiftContext gift);
}
