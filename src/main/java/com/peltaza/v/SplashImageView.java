/*
 * MVP view contract whose delivered data is a SplashImageResponse.
 */
package com.peltaza.v;

import com.peltaza.response.SplashImageResponse;
import com.selmetix.base.mvp.view.PureMvpView;

public interface SplashImageView extends PureMvpView<SplashImageResponse> {
}
