/*
 * Specialises NextObserver for PhotoDeleteView and PhotoDeleteResponse; the constructor adds
 * nothing beyond passing the view up.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.PhotoDeleteResponse;
import com.selmetix.component.user.v.PhotoDeleteView;

public class PhotoDeleteSubscriber extends NextObserver<PhotoDeleteView, PhotoDeleteResponse> {
    public PhotoDeleteSubscriber(PhotoDeleteView view) {
        super(view);
    }
}
