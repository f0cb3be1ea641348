/*
 * Shows the push-time selection layout in a window anchored to the bottom edge.
 * ActivityUtil.setDialogParams is applied with both size arguments at 1.0f before the content view
 * is set.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.view.Gravity;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.component.user.R;

public class PushTimeSelectActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtil.setDialogParams(getActivity(),1.0f,1.0f, Gravity.BOTTOM);
        setContentView(R.layout.user_activity_push_time_select);
    }

}
