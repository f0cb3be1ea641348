/*
 * MVP view that gets a TokenLoginResponse via onSuccess, or errors via showError.
 */
package com.selmetix.base.mvp.view;

import com.selmetix.base.response.TokenLoginResponse;

public interface TokenLoginView extends PureMvpView<TokenLoginResponse> {
}
