/*
 * Specialises NextObserver for TokenLoginView and TokenLoginResponse, adding nothing beyond
 * forwarding the view to the base constructor.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.mvp.view.TokenLoginView;
import com.selmetix.base.response.TokenLoginResponse;
import com.selmetix.base.subscriber.NextObserver;

public class TokenLoginSubscriber extends NextObserver<TokenLoginView, TokenLoginResponse> {

    public TokenLoginSubscriber(TokenLoginView baseView) {
        super(baseView);
    }
}
