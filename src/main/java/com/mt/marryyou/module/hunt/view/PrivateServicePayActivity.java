/*
 * Hosts PrivateServicePayFragment in the shared fragment container and overrides the base
 * activity's title hook with a fixed title.
 */
package com.mt.marryyou.module.hunt.view;

import android.os.Bundle;
import com.mt.marryyou.app.BaseActivity;
import com.peltaza.R;

/**
 * Pays for the personal matchmaking service.
 */
public class PrivateServicePayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        changeFragment(new PrivateServicePayFragment(), false);
    }

    @Override
    public void setTitle() {
        // The base class's title view may be absent, so the title is set only when it exists.
        if (tvTitle != null) {
            tvTitle.setText("私人订制");
        }
    }
}
