/*
 * Pages through the envelope list, keeping the current page and a max_time cursor between calls.
 * loadFirstPageEnvelopeList resets to page 1 and loadNextPageEnvelopeList advances it. Both write
 * page and max_time into the caller's map before requesting, and the view receives first-page and
 * next-page results through separate callbacks.
 */
package com.mt.marryyou.module.msg.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.msg.api.EnvelopeApi;
import com.mt.marryyou.module.msg.response.EnvelopeListResponse;
import com.mt.marryyou.module.msg.view.EnvelopeListView;

import java.util.Map;

public class EnvelopeListPresenter extends PermissionPersenter<EnvelopeListView> {
    /**
     * Cleared whenever page 1 is requested; after a first page succeeds, later pages send the
     * max_time that first page returned.
     */
    private String maxTime = "";
    private int mPage;

    public void loadFirstPageEnvelopeList(Map<String, String> params) {
        mPage = 1;
        loadEnvelopeList(params);
    }

    public void loadNextPageEnvelopeList(Map<String, String> params) {
        // The page number advances before the request is sent and steps back if the request fails.
        mPage++;
        loadEnvelopeList(params);
    }

    private void loadEnvelopeList(Map<String, String> params) {
        if (mPage == 1)
            maxTime = "";
        // These puts mutate the caller's params map, so a reused map carries the last page and
        // max_time.
        params.put("max_time", maxTime);
        params.put("page", mPage + "");
        EnvelopeApi.getInstance().loadEnvelopeList(params, new MYApi.OnLoadListener<EnvelopeListResponse>() {
            @Override
            public void onSuccess(EnvelopeListResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        if (mPage == 1) {
                            maxTime = response.getResult().getMax_time();
                            getView().onLoadFirstPageSuccess(response);
                        } else
                            getView().onLoadNextPageSuccess(response);
                    } else {
                        if (mPage > 1)
                            mPage--;
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // A failed first page keeps mPage at 1 and gets its own view callback; e.g. a
                    // failed page 3 falls back to 2, so the next call retries page 3.
                    if (mPage == 1)
                        getView().onLoadFirstPageNetworkError();
                    else {
                        mPage--;
                        showError();
                    }
                }
            }
        });
    }
}
