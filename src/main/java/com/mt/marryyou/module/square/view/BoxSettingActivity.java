/*
 * Fills two fields from the BoxResponse passed in the launching intent and offers two actions: the
 * title-bar save sends the trimmed name and time to editBox, and the renew button calls boxRenew.
 * Both actions show a waiting dialog first and end in the same handlers. onChanged closes the
 * screen on errCode 0 or shows the server's message in a toast. onRequestError shows a no-network
 * toast. Both requests take the house id from the box passed in, never from user input.
 */
package com.mt.marryyou.module.square.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.bean.VideoHouseInfo;
import com.mt.marryyou.module.square.api.VideoHouseApi;
import com.mt.marryyou.module.square.response.BoxResponse;
import com.mt.marryyou.module.square.response.EditBoxResponse;
import com.peltaza.R;
import io.github.fensatix.toastcompat.util.ToastUtil;

/**
 * Edits the name and suitable times of the user video box, or renews it; a change ends the screen with RESULT_OK.
 */
public class BoxSettingActivity extends BaseActivity {

    private BoxResponse mResponse;
    private EditText etName;
    private EditText etFitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.square_activity_box_setting);
        // Precondition: the launcher put a BoxResponse with non-null box and house info under
        // extra_key_box, because the following lines dereference both.
        mResponse = (BoxResponse) getIntent().getSerializableExtra("extra_key_box");
        etName = (EditText) findViewById(R.id.et_name);
        etFitTime = (EditText) findViewById(R.id.et_fit_time);
        // final so that both click listeners below can capture it; edits and renewals both target
        // this house id.
        final VideoHouseInfo houseInfo = mResponse.getBoxInfo().getHouseInfo();
        etName.setText(houseInfo.getHouseName());
        etFitTime.setText(houseInfo.getFitTime());
        tvRight.setText("保存");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWaitingDialog();
                // Values are trimmed, so surrounding spaces never reach the server; an all-blank
                // name is sent as an empty string.
                VideoHouseApi.getInstance().editBox(houseInfo.getHouseId(), etName.getText().toString().trim(),
                        etFitTime.getText().toString().trim(), new VideoHouseApi.OnEditBoxListener() {
                            @Override
                            public void onError(Exception e) {
                                onRequestError();
                            }

                            @Override
                            public void onEditSuccess(EditBoxResponse resp) {
                                onChanged(resp);
                            }
                        });
            }
        });
        findViewById(R.id.tv_renew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWaitingDialog();
                VideoHouseApi.getInstance().boxRenew(houseInfo.getHouseId(), new VideoHouseApi.OnRenewListener() {
                    @Override
                    public void onError(Exception e) {
                        onRequestError();
                    }

                    @Override
                    public void onRenewSuccess(EditBoxResponse resp) {
                        onChanged(resp);
                    }
                });
            }
        });
    }

    private void onChanged(EditBoxResponse resp) {
        dismissWaitingDialog();
        // On failure the screen stays open with the fields as typed, so the user can try again.
        if (resp.getErrCode() == 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showToast(this, resp.getErrMsg());
        }
    }

    private void onRequestError() {
        dismissWaitingDialog();
        // Every transport failure is shown as no network, whatever the exception was.
        ToastUtil.showToast(this, getString(R.string.no_net_connect));
    }

    @Override
    public void setTitle() {
        // Guarded because tvTitle can be null when this is called.
        if (tvTitle != null) {
            tvTitle.setText("包厢设置");
        }
    }
}
