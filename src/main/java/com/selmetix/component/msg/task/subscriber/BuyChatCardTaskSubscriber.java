/*
 * A NextObserver tied to a BuyChatCardView and typed for BuyChatCardResponse results, with no
 * extra behaviour.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.BuyChatCardResponse;
import com.selmetix.component.msg.v.BuyChatCardView;

/**
 * 购买聊天卡
 *
 */
public class BuyChatCardTaskSubscriber extends NextObserver<BuyChatCardView, BuyChatCardResponse> {

    /**
     * The view is handed unchanged to the base observer.
     */
    public BuyChatCardTaskSubscriber(BuyChatCardView v) {
        super(v);
    }
}
