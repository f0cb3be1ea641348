/*
 * Ties ContactsFilterView to ContactsFilterResponse as a NextObserver, and the only work the
 * constructor does is pass the given view to the superclass.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.response.ContactsFilterResponse;
import com.netease.nim.uikit.mu.v.ContactsFilterView;
import com.selmetix.base.subscriber.NextObserver;

/**
 * 联系方式检测
 */

public class ContactsFilterTaskSubscriber extends NextObserver<ContactsFilterView, ContactsFilterResponse> {

    public ContactsFilterTaskSubscriber(ContactsFilterView view) {
        super(view);
    }
}
