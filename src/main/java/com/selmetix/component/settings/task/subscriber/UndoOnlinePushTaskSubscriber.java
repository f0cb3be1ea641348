/*
 * Pairs an UndoOnlinePushView with UndoOnlinePushResponse on the NextObserver base, and
 * UndoOnlinePushTaskPresenter creates a new one each time a view attaches.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.UndoOnlinePushResponse;
import com.selmetix.component.settings.v.UndoOnlinePushView;

public class UndoOnlinePushTaskSubscriber extends NextObserver<UndoOnlinePushView,UndoOnlinePushResponse> {
    public UndoOnlinePushTaskSubscriber(UndoOnlinePushView undoOnlinePushView) {
        super(undoOnlinePushView);
    }
}
