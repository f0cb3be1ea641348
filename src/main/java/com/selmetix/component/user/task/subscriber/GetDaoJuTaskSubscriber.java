/*
 * Ties NextObserver to GetDaoJuView and GetDaoJuResponse and adds no behaviour; the constructor
 * only passes the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.GetDaoJuResponse;
import com.selmetix.component.user.v.GetDaoJuView;

public class GetDaoJuTaskSubscriber extends NextObserver<GetDaoJuView, GetDaoJuResponse>{


    public GetDaoJuTaskSubscriber(GetDaoJuView view) {
        super(view);
    }
}
