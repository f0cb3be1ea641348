/*
 * Callbacks for a paged envelope list: the first page either loads or fails on the network, while
 * later pages only report success.
 */
package com.mt.marryyou.module.msg.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.msg.response.EnvelopeListResponse;

public interface EnvelopeListView extends PermisionView {

    void onLoadFirstPageNetworkError();

    void onLoadFirstPageSuccess(EnvelopeListResponse response);

    void onLoadNextPageSuccess(EnvelopeListResponse response);

}
