/*
 * Screen where the logged-in user applies to host a live stream. The user types a name, a
 * description and a topic, then taps the commit text to send them. submitApplication reads the
 * three fields, adds the session token and uid, and hands the request to LiveApi. The callback
 * either shows a confirmation toast and closes the screen, or shows the server's error message or
 * a network-error toast.
 */
package com.mt.marryyou.module.live.view.impl;

import io.github.fensatix.toastcompat.util.ToastUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.mt.marryyou.module.live.api.LiveApi;
import com.mt.marryyou.module.live.request.ApplyForLiveRequest;
import com.mt.marryyou.module.live.response.ApplyForLiveResponse;


public class ApplyForLiveActivity extends BaseActivity {

    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_desc)
    EditText et_desc;
    @Bind(R.id.et_topic)
    EditText et_topic;
    @Bind(R.id.tv_commit)
    TextView tv_commit;


    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_apply_for_live);
        // The listener is set right after setContentView, so tv_commit must already be bound by
        // then; this click is the only path to submitApplication.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitApplication();
            }
        });

    }

    private void submitApplication() {
        // The fields are sent exactly as typed, with no trimming or empty check, so an untouched
        // field goes out as an empty string.
        String name = et_name.getText().toString();
        String desc = et_desc.getText().toString();
        String topic = et_topic.getText().toString();
        ApplyForLiveRequest request = new ApplyForLiveRequest();
        // getLoginUser() is dereferenced directly, so a logged-in user is a precondition for
        // submitting.
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setUid(UserSession.getUid());
        request.setDesc(desc);
        request.setName(name);
        request.setTopic(topic);
        LiveApi.getInstance().applyForLive(request, new LiveApi.LiveCallback() {
            @Override
            public void onApplySuccess(ApplyForLiveResponse response) {
                // The reply may arrive after the user has left the screen; returning here avoids
                // toasting on, or finishing, an activity that is already closing.
                if(isFinishing()) return;
                // Only errCode 0 counts as accepted. Any other code keeps the screen open with the
                // server's errMsg, so the user can edit the fields and submit again.
                if(response.getErrCode()==0){
                    ToastUtil.showToast(ApplyForLiveActivity.this,"您的申请已提交,等待审核");
                    finish();
                }else{
                    ToastUtil.showToast(ApplyForLiveActivity.this,response.getErrMsg());
                }

            }

            @Override
            public void onApplyFailure(Exception e) {
                ToastUtil.showToast(ApplyForLiveActivity.this,getString(R.string.network_error));
                dismissWaitingDialog();
            }
        });

    }
}
