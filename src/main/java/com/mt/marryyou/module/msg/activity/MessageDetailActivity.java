/*
 * Displays one message's content and date, both read as strings from the EXTRA_CONTENT and
 * EXTRA_DATE Intent extras, and closes when the left title button is tapped.
 */
package com.mt.marryyou.module.msg.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;

/**
 * <p/>
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * Callers put the message body under this key and the display date under EXTRA_DATE; if an
     * extra is missing, getStringExtra returns null and that TextView shows no text.
     */
    public static final String EXTRA_CONTENT = "extra_content";
    public static final String EXTRA_DATE = "extra_date";

    @Override
    public void setTitle() {
        tvTitle.setText("消息详情");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_msg_detail);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        String date = getIntent().getStringExtra(EXTRA_DATE);
        tv_content.setText(content);
        tv_date.setText(date);
    }

    @OnClick(R.id.tv_left)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
