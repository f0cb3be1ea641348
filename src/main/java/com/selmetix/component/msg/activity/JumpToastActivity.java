/*
 * Confirmation screen that shows a URL from the launch JSON and, on tap, hands it to any app that
 * handles ACTION_VIEW. The activity finishes only after an app has been started. If no app
 * matches, the ActivityNotFoundException is caught, an error toast is shown and the screen stays
 * open.
 */
package com.selmetix.component.msg.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ToastHelper;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.msg.R;

public class JumpToastActivity extends BaseActivity{
    private TextView tv_url;
    private TextView btn_go;

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("提示");
        // White title text; getColor(int) here is the overload without a theme.
        mTitleBar.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump_toast);
        Params params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        tv_url = (TextView) findViewById(R.id.tv_url);
        tv_url.setText(params.getUrl());
        btn_go = (TextView) findViewById(R.id.btn_go);
        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The action string equals Intent.ACTION_VIEW; Uri.parse accepts any text, so a
                // bad URL shows up only when no activity matches it.
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(params.getUrl()));
                try {
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showToast(getActivity(), "路径错误");
                }

            }
        });
    }


    /**
     * Launch arguments; url is both displayed and opened.
     */
    public static class Params {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
