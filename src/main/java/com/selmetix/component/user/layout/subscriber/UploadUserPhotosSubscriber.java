/*
 * Specialises NextObserver for UploadUserPhotosView and UploadUserPhotosResponse; the constructor
 * only hands the view to the base class.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UploadUserPhotosResponse;
import com.selmetix.component.user.v.UploadUserPhotosView;

public class UploadUserPhotosSubscriber extends NextObserver<UploadUserPhotosView, UploadUserPhotosResponse> {
    public UploadUserPhotosSubscriber(UploadUserPhotosView view) {
        super(view);
    }
}
