/*
 * Hosts one journey web fragment, chosen from the H5Bean passed in the intent: opacity 0 selects
 * JourneyOpacityFragment and any other value selects JourneyFragment. The chosen fragment is kept,
 * so that an OK result for REQUEST_CODE_ACTION_NEWSCREEN reloads its page through refresh.
 */
package com.mt.marryyou.module.journey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.mine.bean.H5Bean;

public class JourneyActivity extends BaseActivity {

    JourneyBaseFragment fragment;

    public static final String EXTRA_KEY_INFO = "extra_key_info";
    private String url;
    public static final String ALIPAY_URL = "http://h5.partner.example/PeltaZaTravel/doPay";
    public static final int REQUEST_CODE_ACTION_NEWSCREEN = 1035;

    @Override
    public void setTitle() {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_hunt);
        // The extra must be present; the target URL and opacity are read from it directly.
        H5Bean h5Bean = (H5Bean) getIntent().getSerializableExtra(EXTRA_KEY_INFO);
        url = h5Bean.getTargetUrl();
        int opacity = h5Bean.getOpacity();
        if (opacity == 0) {
            fragment = JourneyOpacityFragment.getInstance(h5Bean);
            changeFragment(fragment, false);
        } else {
            fragment = JourneyFragment.getInstance(h5Bean);
            changeFragment(fragment, false);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and any other request code, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ACTION_NEWSCREEN:
                    fragment.refresh();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
