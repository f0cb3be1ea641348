/*
 * Asks a visitor to pick a gender by tapping one of two images. Each tap highlights the chosen
 * image, logs an event, stores "1" for woman or "0" for man under the visitor_gender preference,
 * opens the main screen and closes this one. The back button and the title's left view both lead
 * to the start screen.
 */
package com.mt.marryyou.module.register.view.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;

public class GenderSelectActivity extends BaseActivity {
    @BindView(R.id.crib_woman)
    ImageView crib_woman;
    @BindView(R.id.crib_man)
    ImageView crib_man;

    @Override
    public void setTitle() {
        tvTitle.setText("您的性别");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity_gender_select);
        init();
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Replaces the default back behaviour: it opens the start screen instead of finishing, with a
     * slide-left animation.
     */
    @Override
    public void onBackPressed() {
        Navigetor.navigateToStart(this);
        overridePendingTransition(R.anim.view_slide_in_left, R.anim.view_slide_out_left);
    }

    private void init() {
        crib_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crib_woman.setActivated(true);
                EventUtil.Stroll.female(GenderSelectActivity.this);
                // The main screen is opened only after the preference is written, so the value is
                // there when it starts.
                writePreference("visitor_gender", "1");
                toMain();
                // Finishing after navigation keeps this screen out of the back stack.
                finish();
            }
        });
        crib_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crib_man.setActivated(true);
                EventUtil.Stroll.male(GenderSelectActivity.this);
                writePreference("visitor_gender", "0");
                toMain();
                finish();
            }
        });
    }


    private void toMain() {
        Navigetor.navigateToMain(this);
    }

}
