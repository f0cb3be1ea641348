/*
 * Specialises NextObserver for AlbumUserInfoView and AlbumUserInfoResponse; the constructor only
 * hands the view to the base class.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.AlbumUserInfoResponse;
import com.selmetix.component.user.v.AlbumUserInfoView;

public class AlbumUserInfoSubscriber extends NextObserver<AlbumUserInfoView, AlbumUserInfoResponse> {
    public AlbumUserInfoSubscriber(AlbumUserInfoView view) {
        super(view);
    }
}
