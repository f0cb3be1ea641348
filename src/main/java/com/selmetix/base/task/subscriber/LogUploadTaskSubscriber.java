/*
 * Passes a LogUploadView to the NextObserver constructor and adds nothing else, so NextObserver
 * alone decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.LogUploadView;
import com.selmetix.base.response.LogUploadResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers LogUploadResponse to LogUploadView through NextObserver.
 */
public class LogUploadTaskSubscriber extends NextObserver<LogUploadView, LogUploadResponse> {

    public LogUploadTaskSubscriber(LogUploadView view) {
        super(view);
    }
}
