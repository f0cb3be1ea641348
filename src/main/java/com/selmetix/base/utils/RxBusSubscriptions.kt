/*
 * Subscribes an action to RxBus events of one class and ends subscriptions; unsubscribe skips null
 * or already ended subscriptions, so calling it more than once is harmless.
 */
package com.selmetix.base.utils

import rx.Subscription
import rx.functions.Action1

class RxBusSubscriptions  {
    companion object {
        @JvmStatic
        fun <T> createSubscribe(clazz: Class<T>, action: Action1<T>): Subscription {
            return RxBus.getInstance().toObservable(clazz).subscribe(action)
        }

        @JvmStatic
        fun unsubscribe(subscription: Subscription?) {
            if (subscription != null && !subscription.isUnsubscribed) {
                subscription.unsubscribe()
            }
        }
    }
}
