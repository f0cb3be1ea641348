/*
 * Shows a small dialog-style screen. Cancel closes it. "Take" shows a loading dialog and calls
 * HasExposureTakeTask. On success it shows the server message, opens the buy-exposure route and
 * closes. The listener is a field, so the same instance handles every tap.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.response.HasExposureTakeResponse;
import com.selmetix.base.task.HasExposureTakeTask;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.msg.R;

public class TakeExposureActivityDialog extends LifecycleActivity {

    private HasExposureTakeTask mHasExposureTakeTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_dialog_take_exposure);
        ActivityUtil.setDialogParams(getActivity(), 0.9f, -1, Gravity.CENTER);
        mHasExposureTakeTask = createApiTask(HasExposureTakeTask.class);
        $(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(getActivity());
            }
        });
        $(R.id.tv_take).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LoadingDialogHelper.showOpLoading(getActivity());
                mHasExposureTakeTask.take(mListener);
            }
        });
    }

    /**
     * Field initializers run when the object is built, before onCreate, so mListener is already
     * set when the take button can be tapped.
     */
    private BaseLayout.OnLoadListener<HasExposureTakeResponse> mListener = new BaseLayout.OnLoadListener<HasExposureTakeResponse>() {
        @Override
        public void onSuccess(HasExposureTakeResponse response) {
            // Hides the loading dialog before showing the message and moving to the buy-exposure
            // screen.
            LoadingDialogHelper.hideOpLoading();
            ToastUtil2.showToast(getActivity(), response.getErrMsg());
            ARouter.getInstance().build("/user/buy_exposure").navigation();
            ActivityUtil.finish(getActivity());
        }

        @Override
        public void onError(ErrorBean errorBean) {
        }
    };

}
