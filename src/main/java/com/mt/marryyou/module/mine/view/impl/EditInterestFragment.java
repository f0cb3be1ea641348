/*
 * Lists the logged-in user's interests and opens one for editing when it is tapped. After the view
 * is created, it builds the adapter, registers itself for item clicks and asks the presenter to
 * load. The presenter's result arrives in loadInterestSuccess, which replaces the list contents
 * and dismisses the waiting dialog. An InterestChangeEvent reloads as a pull-to-refresh, and
 * showLoading shows no waiting dialog for that kind of load.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.mine.adapter.UserInterestAdapter;
import com.mt.marryyou.module.mine.event.InterestChangeEvent;
import com.mt.marryyou.module.mine.presenter.EditInterestPresenter;
import com.mt.marryyou.module.mine.response.UserInterestResponse;
import com.mt.marryyou.module.mine.view.EditInterestView;
import com.mt.marryyou.utils.Navigetor;

public class EditInterestFragment extends BaseMVPFragment<EditInterestView, EditInterestPresenter> implements EditInterestView, AdapterView.OnItemClickListener {

    @Override
    public EditInterestPresenter createPresenter() {
        return new EditInterestPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mine_fragment_edit_interest;
    }

    @BindView(R.id.lv_interest)
    ListView lv_interest;


    private UserInterestAdapter mAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before loadData, because loadInterestSuccess writes into it.
        mAdapter = new UserInterestAdapter(getActivity(), R.layout.mine_interest_item);
        lv_interest.setAdapter(mAdapter);
        lv_interest.setOnItemClickListener(this);
        loadData(false);
    }

    private void loadData(boolean pullToRefresh) {
        // Without a logged-in user this requests nothing, so the list stays empty.
        if (MYApplication.getInstance().getLoginUser() != null) {
            presenter.loadData(pullToRefresh);
        }
    }

    @Override
    public void loadInterestSuccess(UserInterestResponse userInterestResponse) {
        // Clearing first makes each load replace the list instead of adding to it.
        mAdapter.clear();
        mAdapter.addAll(userInterestResponse.getInterest().getInterestList());
        dismissWaitingDialog();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A refresh updates the list silently; only the first load blocks with a dialog.
        if (!pullToRefresh) {
            showWaitingDialog();
        }
    }

    @Override
    public void handleInterestChangeEvent(InterestChangeEvent event) {
        loadData(true);
    }

    public static Fragment getInstance() {
        return new EditInterestFragment();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // No header views are added in this class, so the click position indexes the adapter
        // directly.
        Navigetor.navigateToAddInterest(getActivity(), mAdapter.getItem(position));
    }
}
