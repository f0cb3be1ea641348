/*
 * Ties NextObserver to ElementUserRealNameView and ElementUserRealNameResponse and adds nothing
 * further; the constructor simply hands the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.ElementUserRealNameResponse;
import com.selmetix.component.user.v.ElementUserRealNameView;

public class ElementUserRealNameTaskSubscriber extends NextObserver<ElementUserRealNameView, ElementUserRealNameResponse>{


    public ElementUserRealNameTaskSubscriber(ElementUserRealNameView view) {
        super(view);
    }
}
