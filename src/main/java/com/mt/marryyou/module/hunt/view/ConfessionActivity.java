/*
 * Activity hosting ConfessionFragment: it titles the screen and forwards the recipient id from its
 * intent extra EXTRA_KEY_TOUID into the fragment's arguments.
 */
package com.mt.marryyou.module.hunt.view;

import android.os.Bundle;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;

import java.util.Map;

public class ConfessionActivity extends BaseActivity {
    private Map<String, String> mParams;
    private String mToUid;
    public static final String EXTRA_KEY_TOUID = "extra_key_touid";


    @Override
    public void setTitle() {
        tvTitle.setText("告白信");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        mToUid = getIntent().getStringExtra(EXTRA_KEY_TOUID);
        // A missing extra yields a null id, which the fragment passes on unchanged.
        changeFragment(ConfessionFragment.getInstance(mToUid),false);
    }



}
