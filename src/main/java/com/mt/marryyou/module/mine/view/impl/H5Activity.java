/*
 * Shows web content in an H5Fragment and sets up the title bar around it from the launching
 * intent's extras. init() copies the extras into an H5Bean, and that bean must be filled before
 * onCreate builds the fragment from it. The right button is a share button when the intent comes
 * from HuoDongListActivity with a non-zero share code. It is a service-chat button when
 * EXTRA_KEY_RIGHT_BUTTON equals RIGHT_BUTTON_QQ, and onViewClick checks the same extra to choose
 * the action. Back presses go to the fragment first.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.mine.bean.H5Bean;
import com.mt.marryyou.utils.Navigetor;

public class H5Activity extends BaseActivity {
    public static final String EXTRA_KEY_TITLE = "extra_key_title";
    public static final String EXTRA_KEY_URL = "extra_key_url";
    public static final String EXTRA_KEY_INTENT_FROM = "extra_key_intent_from";
    public static final String EXTRA_KEY_RIGHT_BUTTON = "extra_key_right_button";
    public static final String RIGHT_BUTTON_QQ = "right_button_qq";

    public static final String EXTRA_KEY_ENVENT_ID = "extra_key_event_id";
    public static final String EXTRA_KEY_SHARE_TITLE = "extra_key_share_title";
    public static final String EXTRA_KEY_SHARE_CONTENT = "extra_key_share_content";
    public static final String EXTRA_KEY_SHARE_ICON = "extra_key_share_icon";
    public static final String EXTRA_KEY_SHARE_URL = "extra_key_share_url";
    public static final String EXTRA_KEY_SHARE_CODE = "extra_key_share_code";


    /**
     * Parameter bundle handed to H5Fragment.getInstance; holds the target URL, the caller tag and,
     * for event pages, the share fields.
     */
    private H5Bean h5Param;
    private H5Fragment fragment;
    private String targetUrl;

    private String eventId;
    private String shareTitle;
    private String shareContent;
    private String shareIcon;
    private String shareUrl;
    private int shareCode = 0;
    private String intentFrom = "";

    @Override
    public void setTitle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_vip_introduce);
        init();
        // init() must run first, because the fragment is built from the h5Param it fills in.
        fragment = H5Fragment.getInstance(h5Param);
        changeFragment(fragment, false);

    }

    /**
     * Reads the intent extras in this order: title, URL, caller tag, then the share fields and the
     * right-button extra. Any exception in the share block is printed and skipped, so the target
     * URL is already set even if that block fails.
     */
    private void init() {
        h5Param = new H5Bean();
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        tvTitle.setText(title);
        targetUrl = getIntent().getStringExtra(EXTRA_KEY_URL);
        h5Param.setTargetUrl(targetUrl);
        try {
            intentFrom = getIntent().getStringExtra(EXTRA_KEY_INTENT_FROM);
            h5Param.setIntentFrom(intentFrom);
            // Only this exact caller tag gets the share button and share fields. Any other or
            // missing tag hides the right button.
            if ("HuoDongListActivity".equals(intentFrom)) {
                tvRight.setText("分享");
                tvRight.setVisibility(View.VISIBLE);

                eventId = getIntent().getStringExtra(EXTRA_KEY_ENVENT_ID);
                shareTitle = getIntent().getStringExtra(EXTRA_KEY_SHARE_TITLE);
                shareContent = getIntent().getStringExtra(EXTRA_KEY_SHARE_CONTENT);
                shareIcon = getIntent().getStringExtra(EXTRA_KEY_SHARE_ICON);
                shareUrl = getIntent().getStringExtra(EXTRA_KEY_SHARE_URL);
                shareCode = getIntent().getIntExtra(EXTRA_KEY_SHARE_CODE, 0);
                // Share code 0 is also the default when the extra is absent. In that case the
                // button is hidden even for event pages, though the share fields are still copied.
                if (shareCode==0){
                    tvRight.setVisibility(View.GONE);
                }
                h5Param.setEventId(eventId);
                h5Param.setShareTitle(shareTitle);
                h5Param.setShareContent(shareContent);
                h5Param.setShareIcon(shareIcon);
                h5Param.setShareUrl(shareUrl);
                h5Param.setShareCode(shareCode);
            } else {
                tvRight.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs after the share block, so RIGHT_BUTTON_QQ makes the button visible with the service
        // label and icon whatever the caller tag decided.
        if (getIntent().hasExtra(EXTRA_KEY_RIGHT_BUTTON)) {
            String rightButton = getIntent().getStringExtra(EXTRA_KEY_RIGHT_BUTTON);
            if (!TextUtils.isEmpty(rightButton) && RIGHT_BUTTON_QQ.equals(rightButton)) {
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("客服");
                Drawable drawable =getResources().getDrawable(R.drawable.hunt_xhn_server);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            }
        }
    }


    @OnClick({R.id.tv_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Only the QQ value of EXTRA_KEY_RIGHT_BUTTON opens the service chat. Any other
            // value shares.
            case R.id.tv_right:
                //分享或联系客服
                if (RIGHT_BUTTON_QQ.equals(getIntent().getStringExtra(EXTRA_KEY_RIGHT_BUTTON))){
                    Navigetor.navigateToChatWithXHN(this,"PrivateServiceActivity");
                }else {
                    fragment.share();
                }
                break;

        }
    }

    /**
     * The default back handling, usually closing the screen, runs only when fragment.canGoBack()
     * returns false. Otherwise the press is left to the fragment.
     */
    @Override
    public void onBackPressed() {
        if (fragment.canGoBack() == false) {
            super.onBackPressed();
        }
    }
}
