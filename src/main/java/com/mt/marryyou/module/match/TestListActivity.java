/*
 * Shows the list of personality tests. onCreate attaches a TestAdapter to a vertical RecyclerView.
 * Each onResume asks TestListPresenter for the list, and the success callback hands the response
 * items to the adapter.
 */
package com.mt.marryyou.module.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.match.adapter.TestAdapter;
import com.mt.marryyou.module.match.presenter.TestListPresenter;
import com.mt.marryyou.module.match.response.TestListResponse;
import com.mt.marryyou.module.match.view.TestListView;

/**
 * 灵魂测试列表
 */
public class TestListActivity extends BaseMvpActivity<TestListView, TestListPresenter> implements TestListView {

    @NonNull
    @Override
    public TestListPresenter createPresenter() {
        return new TestListPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TestListActivity.class);
        context.startActivity(intent);
    }

    private TestAdapter mTestAdapter;

    @Override
    public void setTitle() {
        tvTitle.setText("灵魂测试");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_list);

        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        mTestAdapter = new TestAdapter(getActivity(), R.layout.item_test);
        rv.setAdapter(mTestAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the list every time the screen comes back
        // into view, for example after returning from another activity.
        loadTestList();
    }

    private void loadTestList() {
        presenter.loadTestList();
    }

    @Override
    public void onLoadTestListSuccess(TestListResponse response) {
        // The presenter calls this after loadTestList succeeds; the adapter's content is set
        // through replace with the response items.
        mTestAdapter.replace(response.getItems());
    }
}
