/*
 * Shows TopicListFragment inside fragment_container, configured by a back flag and a category
 * value parsed from a JSON string extra. When parsing yields null, it falls back to false and 0.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.di.DaggerTopicListComponent;
import com.selmetix.component.trends.di.TopicListComponent;
import com.selmetix.component.trends.v.impl.TopicListFragment;

public class TopicListActivity extends BaseInjectActivity<TopicListComponent> {
    Params params;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initializeInjector() {
        mComponent = DaggerTopicListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // There is no try here, so a parser exception would escape onCreate. Only a null result
        // leads to the defaults.
        params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);

        if (params != null) {
            replaceFragment(TopicListFragment.getInstance(params.isBack(), params.getCate()));
        } else {
            replaceFragment(TopicListFragment.getInstance(false, 0));
        }
    }

    /**
     * JSON target for the two fragment arguments; the field defaults apply to any instance created
     * with its constructor.
     */
    public static class Params{
        boolean isBack = false;
        int cate = 0;

        public boolean isBack() {
            return isBack;
        }

        public void setBack(boolean back) {
            isBack = back;
        }

        public int getCate() {
            return cate;
        }

        public void setCate(int cate) {
            this.cate = cate;
        }
    }
}
