/*
 * Ties an UndoNoInterestView to the NextObserver base with UndoNoInterestResponse as the response
 * type, and its constructor only forwards the view to the superclass.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.UndoNoInterestResponse;
import com.selmetix.component.settings.v.UndoNoInterestView;

public class UndoNoInterestTaskSubscriber extends NextObserver<UndoNoInterestView,UndoNoInterestResponse>{

    public UndoNoInterestTaskSubscriber(UndoNoInterestView undoNoInterestView) {
        super(undoNoInterestView);
    }
}
