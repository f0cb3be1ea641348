/*
 * Opens one user's posts screen. The user id comes from a JSON string extra, which is parsed into
 * Params, and the id is passed to TaDynamicFragment. The Dagger component is built on the
 * application component.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.di.DaggerTaDynamicComponent;
import com.selmetix.component.trends.di.TaDynamicComponent;
import com.selmetix.component.trends.v.impl.TaDynamicFragment;

/**
 * Description: 他的动态
 */
public class TaDynamicActivity extends BaseInjectActivity<TaDynamicComponent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initializeInjector() {
        mComponent = DaggerTaDynamicComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing or unparsable extra, or a parse result of null (the getUid call then throws),
        // lands in the catch block, which closes the screen instead of showing it without a user.
        try {
            Params params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
            replaceFragment(TaDynamicFragment.getInstance(params.getUid()));
        } catch (Exception e) {
            finish();
        }
    }


    /**
     * Target type for the JSON extra; only the uid field is read.
     */
    public static class Params {
        private String uid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
