/*
 * Header that inflates a layout holding one image and, in setTopic, loads the topic's details
 * image path into it with Glide.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.module.love.bean.Topic;

public class TopicHeaderView extends FrameLayout {
    ImageView iv_topic;
    public TopicHeaderView(@NonNull Context context) {
        this(context,null);
    }

    public TopicHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TopicHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_topic_header,this);
        // The image view is looked up once after inflation and reused by each setTopic call.
        iv_topic = (ImageView) findViewById(R.id.iv_topic);
    }

    public void setTopic(Topic topic){
        // The topic must not be null; each call starts a new load into the same ImageView.
        Glide.with(getContext()).load(topic.getDetails_path())
                .into(iv_topic);
    }

}
