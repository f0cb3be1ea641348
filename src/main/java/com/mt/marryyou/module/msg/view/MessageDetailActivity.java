/*
 * Shows one message read-only. The content and date come from the EXTRA_CONTENT and EXTRA_DATE
 * string extras of the launching intent and are put into two text views after the layout is set.
 * initTitle sets a fixed title and hides the right-hand title view, and tapping tv_left closes the
 * screen.
 */
package com.mt.marryyou.module.msg.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;

public class MessageDetailActivity extends BaseActivity {
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.tv_date)
    TextView tv_date;

    public static final String EXTRA_CONTENT = "extra_content";
    public static final String EXTRA_DATE = "extra_date";
    @Override
    public void initTitle() {
        titleView.setText("消息详情");
        rightView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_msg_detail);
        final String content = getIntent().getStringExtra(EXTRA_CONTENT);
        final String date = getIntent().getStringExtra(EXTRA_DATE);
        // If an extra is missing, getStringExtra gives null and the text view is left empty.
        tv_content.setText(content);
        tv_date.setText(date);
    }

    @OnClick({R.id.tv_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
