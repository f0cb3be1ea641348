/*
 * Shows a paged list through FansCommonAdapter, with each page request built by buildRequest and
 * sent by the base page fragment. When the view is created it posts a ClearDotByeTypeEvent on
 * RxBus and then picks the list background from the adapter's hide() result.
 */
package com.selmetix.component.msg.v.impl;

import android.os.Bundle;
import android.view.View;

import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.event.ClearDotByeTypeEvent;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.FansCommonAdapter;
import com.selmetix.component.msg.di.FanListComponent;
import com.selmetix.component.msg.request.FanListRequest;
import com.selmetix.component.msg.response.FanListResponse;
import com.selmetix.component.msg.v.FanListView;
import com.selmetix.component.msg.v.impl.presenter.FanListPresenter;

public class FanListFragment extends BasePageFragment<FanListView, FanListPresenter,
        FanListComponent, FanListResponse> implements FanListView {

    private FansCommonAdapter adapter = null;


    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.msg_fragment_guanzhu;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // The adapter is kept in a field so changeBg can query it later; the second argument is a
        // fixed value passed through unchanged.
        adapter = new FansCommonAdapter(getActivity(), 2);
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        FanListRequest request = new FanListRequest();
        request.setFirstPage(isFirstPage);
        return request;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted on every view creation, so coming back to this screen posts it again.
        RxBus.getInstance().post(new ClearDotByeTypeEvent(true));
        changeBg();
    }

    private void changeBg() {
        // A null field means getAdapter has not run yet; the background is then left as the layout
        // set it.
        if (adapter == null) {
            return;
        }
        // Grey when hide() is true, white otherwise; this is chosen once per view creation and is
        // not re-evaluated when the list data changes.
        if (adapter.hide()) {
            mPrv.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
        } else {
            mPrv.setBackgroundColor(getResources().getColor(android.R.color.white));
        }
    }
}
