/*
 * Ties a CloseAccountView to the NextObserver base with CloseAccountResponse as the response type,
 * and only forwards the view to the superclass.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.CloseAccountResponse;
import com.selmetix.component.settings.v.CloseAccountView;

public class CloseAccountTaskSubscriber extends NextObserver<CloseAccountView,CloseAccountResponse> {

    public CloseAccountTaskSubscriber(CloseAccountView view) {
        super(view);
    }
}
