/*
 * Shows a list of posts for one topic. The topic is identified either by a full UserDynamicsType
 * object or by a numeric id, both read from a JSON string extra. The hosted fragment is kept in a
 * field so that returning from a shared-element transition can find its ViewPager for the reenter
 * animation.
 */
package com.selmetix.component.trends.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.peltaza.base.custom.app.C;
import com.peltaza.libs.sharedtransition.SharedTransitions;
import com.peltaza.libs.sharedtransition.handler.ViewPagerReenterHandler;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.UserDynamicsType;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.di.DaggerTopicDynamicListComponent;
import com.selmetix.component.trends.di.TopicDynamicListComponent;
import com.selmetix.component.trends.v.impl.TopicDynamicListFragment;

public class TopicDynamicListActivity extends BaseInjectActivity<TopicDynamicListComponent> {
    Params mParams;
    private TopicDynamicListFragment mFragment;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initializeInjector() {
        mComponent = DaggerTopicDynamicListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records an analytics event each time the screen is created.
        MEvent.onEvent(this,"bp_182");
        try {
            mParams = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
            // A full topic object takes priority and is passed with id 0. Without one, the
            // fragment gets a null topic and the t_id, which is 0 when the JSON leaves it out.
            if (mParams.getTopic() != null) {
                mFragment = TopicDynamicListFragment.getInstance(mParams.getTopic(), 0);
                replaceFragment(mFragment);
            } else {
                mFragment = TopicDynamicListFragment.getInstance(null, mParams.getT_id());
                replaceFragment(mFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // The reenter handler finds the ViewPager that the returning shared element belongs to. It
        // returns null when no fragment was created, for example after a failed parse.
        final ViewPagerReenterHandler handler = new ViewPagerReenterHandler(this) {
            @Override
            public ViewPager getViewPager(final Bundle args) {
                if (mFragment == null) {
                    return null;
                } else {
                    return mFragment.getViewPager(args);
                }
            }
        };

        // Reentry is handed to the transition registered under the topic-album id, which uses the
        // handler above to locate the pager.
        SharedTransitions
                .getTransition(C.TransitionId.TRANSITION_CODE_DYNAMIC_TOPIC_ALBUM)
                .onActivityReenter(this, resultCode, data, handler);
    }

    public static class Params {
        private int t_id;
        private UserDynamicsType topic;

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public UserDynamicsType getTopic() {
            return topic;
        }

        public void setTopic(UserDynamicsType topic) {
            this.topic = topic;
        }
    }
}
