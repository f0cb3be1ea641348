/*
 * Callbacks for an envelope detail screen, reporting either a network failure or a loaded
 * EnvelopeResponse.
 */
package com.mt.marryyou.module.msg.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.msg.response.EnvelopeResponse;

public interface EnvelopeDetailView extends LoadingErrorView {

    void onNetworError();

    void onLoadEnvelopeDetail(EnvelopeResponse response);
}
