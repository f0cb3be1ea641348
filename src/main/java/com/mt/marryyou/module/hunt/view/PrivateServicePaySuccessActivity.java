/*
 * Shows a fixed confirmation layout whose confirm button only calls finish, and sets a fixed title
 * through the base activity's title hook.
 */
package com.mt.marryyou.module.hunt.view;

import android.os.Bundle;
import android.view.View;
import com.mt.marryyou.app.BaseActivity;
import com.peltaza.R;

/**
 * Tells the user the personal matchmaking service is paid; the button closes it.
 */
public class PrivateServicePaySuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hunt_activity_private_service_pay_success);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setTitle() {
        // Sets the fixed title only when the base activity's title view exists.
        if (tvTitle != null) {
            tvTitle.setText("支付成功");
        }
    }
}
