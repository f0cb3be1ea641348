/*
 * Hosts a TopicDynamicListFragment for one topic. start puts the Topic into the intent, and
 * onCreate reads it back and hands it to the fragment before showing it.
 */
package com.mt.marryyou.module.love.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.love.bean.Topic;
import com.mt.marryyou.module.main.view.impl.TopicDynamicListFragment;

/**
 * 功能：话题动态列表
 *
 */
public class TopicDynamicListActivity extends BaseActivity {

    /**
     * This extra key is shared by start and onCreate, and the Topic travels as a Serializable.
     */
    public static final String EXTRA_KEY_TOPIC = "extra_key_topic";

    public static void start(Context context, Topic topic) {
        Intent intent = new Intent(context, TopicDynamicListActivity.class);
        intent.putExtra(EXTRA_KEY_TOPIC, topic);
        context.startActivity(intent);
    }

    @Override
    public void setTitle() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_dynamic_list);
        // Sets the title bar background to colour 0, which is fully transparent.
        findViewById(R.id.title_bar).setBackgroundColor(0);
        Topic topic = (Topic) getIntent().getSerializableExtra(EXTRA_KEY_TOPIC);
        TopicDynamicListFragment f = new TopicDynamicListFragment();
        Bundle bundle = new Bundle();
        // The fragment gets the topic under its own argument key, which differs from the intent
        // extra key.
        bundle.putSerializable("arg_key_topic", topic);
        f.setArguments(bundle);
        changeFragment(f, false);
    }
}
