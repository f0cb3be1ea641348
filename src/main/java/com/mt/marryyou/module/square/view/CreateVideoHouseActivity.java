/*
 * Hosts CreateVideoHouseFragment in the shared fragment-container layout. The fragment does the
 * work; this activity only attaches it and sets the title.
 */
package com.mt.marryyou.module.square.view;

import android.os.Bundle;
import com.mt.marryyou.app.BaseActivity;
import com.peltaza.R;

/**
 * Creates the video box of the user.
 */
public class CreateVideoHouseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        changeFragment(CreateVideoHouseFragment.getInstance(), false);
    }

    @Override
    public void setTitle() {
        // Guarded because tvTitle can be null when this is called.
        if (tvTitle != null) {
            tvTitle.setText("创建视频包厢");
        }
    }
}
