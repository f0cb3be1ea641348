/*
 * Ties NextObserver to GetDaojuListView and GetDaojuListResponse and adds no behaviour; the
 * constructor only passes the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.GetDaojuListResponse;
import com.selmetix.component.user.v.GetDaojuListView;

public class GetDaojuListTaskSubscriber extends NextObserver<GetDaojuListView, GetDaojuListResponse>{


    public GetDaojuListTaskSubscriber(GetDaojuListView view) {
        super(view);
    }
}
