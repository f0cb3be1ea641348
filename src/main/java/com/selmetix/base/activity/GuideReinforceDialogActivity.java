/*
 * Dialog screen whose only job is to make one matchmaker pop request, with argument 8, through
 * MatchmakerMatchPopTask. It finishes as soon as the request returns, whether it succeeds or
 * fails; on failure the message from the returned ErrorBean is shown as a toast. onDestroy
 * releases the tasks.
 */
package com.selmetix.base.activity;

import android.os.Bundle;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.R;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.response.MatchmakerMatchPopResponse;
import com.selmetix.base.task.MatchMakerReportTask;
import com.selmetix.base.task.MatchmakerMatchPopTask;
import com.selmetix.base.utils.ToastUtil2;

public class GuideReinforceDialogActivity extends BaseActivity {

    private MatchmakerMatchPopTask matchmakerMatchPopTask;
    private MatchMakerReportTask matchMakerReportTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_reinforce);
        initView();
    }

    private void initView() {
        showEnterPriseDialog();
    }

    private void showEnterPriseDialog() {
        // The task is created on first use and then reused.
        if (matchmakerMatchPopTask == null) {
            matchmakerMatchPopTask = new MatchmakerMatchPopTask(getActivity());
        }

        matchmakerMatchPopTask.doMatchmakerMatchPop(8, new BaseLayout.OnLoadListener<MatchmakerMatchPopResponse>() {
            @Override
            public void onSuccess(MatchmakerMatchPopResponse matchmakerMatchPopResponse) {
                // The response content is not read; success only closes the screen.
                finish();
            }

            @Override
            public void onError(ErrorBean error) {
                ToastUtil2.showToast(getActivity(), error.getMsg());
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (matchmakerMatchPopTask != null) matchmakerMatchPopTask.onDestroy();
        if (matchMakerReportTask != null) matchMakerReportTask.onDestroy();
    }
}
