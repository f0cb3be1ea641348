/*
 * Ties a FavoriteListView to a NextObserver of FavoriteListResponse by passing the view to the
 * parent constructor; it declares no callbacks of its own.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.FavoriteListResponse;
import com.selmetix.component.msg.v.FavoriteListView;

public class FavoriteListSubscriber extends NextObserver<FavoriteListView, FavoriteListResponse> {
    public FavoriteListSubscriber(FavoriteListView favoriteListView) {
        super(favoriteListView);
    }
}
