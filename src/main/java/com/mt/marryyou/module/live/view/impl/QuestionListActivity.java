/*
 * Paged list of the questions asked to the user whose uid arrives under EXTRA_UID, backed by
 * QuestionListPresenter. A pull-down or a QuestionSubmittedEvent reloads page one and replaces the
 * adapter contents; a pull-up requests the next page and appends it. pageIndex and refreshing are
 * mutable state that buildRequest copies into every request. The replace, append and failure
 * callbacks each end by completing the pull-to-refresh gesture and closing the waiting dialog, and
 * a failure also steps pageIndex back. The ask button is hidden when the viewed uid is the
 * logged-in user's own.
 */
package com.mt.marryyou.module.live.view.impl;

import io.github.fensatix.toastcompat.util.ToastUtil;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.live.adapter.QuestionListAdapter;
import com.mt.marryyou.module.live.event.QuestionResultEvent;
import com.mt.marryyou.module.live.event.QuestionSubmittedEvent;
import com.mt.marryyou.module.live.presenter.QuestionListPresenter;
import com.mt.marryyou.module.live.request.QuestionListRequest;
import com.mt.marryyou.module.live.response.QuestionListResponse;
import com.mt.marryyou.module.live.view.QuestionListView;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.Navigator;

public class QuestionListActivity extends BaseMvpActivity<QuestionListView, QuestionListPresenter> implements QuestionListAdapter.QuestionAdapterListener, QuestionListView {


    /**
     * Intent key for the uid whose questions are listed. If the extra is missing, uid is null, the
     * equals check in onCreate is false, and the ask button stays visible.
     */
    public static final String EXTRA_UID = "extra_key_uid";
    @Bind(R.id.lv)
    PullToRefreshListView lv;
    @Bind(R.id.empty_view)
    View empty_view;
    @Bind(R.id.tv_question)
    TextView tv_question;
    /**
     * Page numbers start at 1; every full reload resets the index to 1, and each pull-up
     * increments it before building the request.
     */
    private int pageIndex;
    /**
     * Fixed page size; buildRequest sends both paging numbers as strings.
     */
    private int pageSize = 20;
    private String uid;
    private QuestionListAdapter adapter;
    /**
     * Copied into each request: false only for the first load in onCreate, and true for pull-down,
     * pull-up and submitted-event reloads.
     */
    private boolean refreshing;

    @NonNull
    @Override
    public QuestionListPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void setTitle() {
        tvTitle.setText("提问列表");
        tvRight.setVisibility(View.GONE);
    }

    @NonNull
    public QuestionListPresenter newPresenter() {
        return new QuestionListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_question_list);
        uid = getIntent().getStringExtra(EXTRA_UID);
        // Users cannot ask themselves questions
        if (MYApplication.getInstance().getLoginUser().getUid().equals(uid)) {
            tv_question.setVisibility(View.GONE);
        } else {
            tv_question.setVisibility(View.VISIBLE);
        }
        initList();
        // pageIndex and refreshing must be set before buildRequest runs, because the request
        // copies their values when it is built.
        pageIndex = 1;
        refreshing=false;
        loadQuestions(buildRequest());
    }

    private QuestionListRequest buildRequest() {
        QuestionListRequest request = new QuestionListRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setUid(UserSession.getUid());
        // Concatenating with an empty string turns each int into decimal text, so page 3 is sent
        // as "3".
        request.setPageIndex(pageIndex + "");
        request.setPageSize(pageSize + "");
        // setTargetUid carries the viewed user, while setUid carries the logged-in session uid.
        request.setTargetUid(uid);
        request.setRefreshing(refreshing);
        return request;
    }

    private void initList() {
        adapter = new QuestionListAdapter(this, R.layout.live_item_question);
        adapter.setListener(this);
        View simpleQuestionView = LayoutInflater.from(this).inflate(R.layout.view_question_simple, null);
        // The header is added before setAdapter, the order ListView requires on older Android
        // versions. Because of the header, ListView positions are one ahead of adapter positions.
        lv.getRefreshableView().addHeaderView(simpleQuestionView);
        lv.setAdapter(adapter);
        lv.getRefreshableView().setEmptyView(empty_view);
        lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                refreshing=true;
                loadQuestions(buildRequest());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing=true;
                // The index is incremented before the request is built, so the request asks for
                // the next page. If that load fails, onLoadFailed takes the step back: after page
                // 2 has loaded, a pull-up requests page 3, and a failure returns pageIndex to 2.
                pageIndex++;
                loadMoreQuestions(buildRequest());
            }
        });
    }

    @Override
    public void setLoading(boolean pullUp) {
        // Only loads that are not pull-ups show the blocking dialog; a pull-up already has the
        // pull-to-refresh indicator.
        if (!pullUp) {
            showWaitingDialog();
        }
    }

    @Override
    public void loadQuestions(QuestionListRequest request) {
        presenter.loadQuestions(request);
    }

    @Override
    public void showQuestions(QuestionListResponse response) {
        // A null list leaves the adapter as it was instead of clearing it, but the gesture and the
        // dialog are still closed.
        if (response.getQuestionList().getQuestionList() != null) {
            adapter.replaceAll(response.getQuestionList().getQuestionList());
        }
        lv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void onRefreshEvent(QuestionSubmittedEvent event) {
        pageIndex = 1;
        refreshing=true;
        loadQuestions(buildRequest());
    }

    @Override
    public void loadMoreQuestions(QuestionListRequest request) {
        presenter.loadMoreQuestions(request);
    }

    @Override
    public void appendQuestions(QuestionListResponse response) {
        // New rows go after the existing ones; a null page adds nothing, but the gesture and the
        // dialog still close.
        if (response.getQuestionList().getQuestionList() != null) {
            adapter.addAll(response.getQuestionList().getQuestionList());
        }
        lv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void onLoadFailed(String message) {
        // A null or empty message shows no toast, but the paging step-back and the cleanup below
        // still run.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(this, message);
        }
        // Step back so the failed page is requested again next time
        if (pageIndex > 1)
            pageIndex--;
        lv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void openUserProfile(String uid) {
        // Only the uid is filled in, so the profile screen receives a UserInfo whose other fields
        // are empty.
        UserInfo userInfo = new UserInfo();
        BaseUserInfo birthInfo = new BaseUserInfo();
        birthInfo.setUid(uid);
        userInfo.setBaseUserInfo(birthInfo);
        Navigator.toUserProfile(this,userInfo,true);
    }

    @Override
    public void onResultEvent(QuestionResultEvent event){
        // A successful result shows the waiting dialog; otherwise the dialog is closed and the
        // rows are redrawn from the adapter's current data.
        if(event.isSuccess()){
            showWaitingDialog();
        }else {
            dismissWaitingDialog();
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_question})
    public void onViewClick(View view) {
        // tv_left finishes the screen, and tv_question opens the ask screen for the viewed uid;
        // any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_question:
                Navigator.toAskQuestion(this, uid);
                break;
        }
    }

}
