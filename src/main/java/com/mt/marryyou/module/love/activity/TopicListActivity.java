/*
 * Shows all topics in a vertical list fetched by the presenter, and closes once the user picks
 * one. The toDetail flag from the intent decides what a pick does: either open that topic's
 * dynamic list, or post a TopicSelectedEvent for whichever screen is registered. The loading view
 * stays until onLoadTopicListSuccess fills the adapter.
 */
package com.mt.marryyou.module.love.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.love.adapter.TextTopicAdapter;
import com.mt.marryyou.module.love.bean.TextTopic;
import com.mt.marryyou.module.love.bean.Topic;
import com.mt.marryyou.module.love.event.TopicSelectedEvent;
import com.mt.marryyou.module.love.presenter.TopicListPresenter;
import com.mt.marryyou.module.love.response.TextTopicResponse;
import com.mt.marryyou.module.love.view.TopicListView;
import com.mt.marryyou.utils.ActivityUtil;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * 功能：全部话题页面
 *
 */
public class TopicListActivity extends BaseMvpActivity<TopicListView, TopicListPresenter>
        implements TopicListView {

    public static final String EXTRA_KEY_TO_DETAIL = "extra_key_to_detail";

    /**
     * When toDetail is true, a pick opens the chosen topic's dynamic list; when false, the pick is
     * returned as an event. The one-argument start uses false.
     */
    public static void start(Context context, boolean toDetail) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra(EXTRA_KEY_TO_DETAIL, toDetail);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        start(context, false);
    }

    boolean mToDetail;
    RecyclerView rv_topic;
    private TextTopicAdapter mAdapter;
    /**
     * Holds the LoadingLayout that switches between the loading state and the list.
     */
    LoadingLayout mLayoutManager;

    @Override
    public void setTitle() {
        tvTitle.setText("全部话题");
    }


    @Override
    @NonNull
    public TopicListPresenter createPresenter() {
        return new TopicListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        // Defaults to false when the extra is absent, which selects the event-posting mode.
        mToDetail = getIntent().getBooleanExtra(EXTRA_KEY_TO_DETAIL, false);
        rv_topic = (RecyclerView) findViewById(R.id.rv_topic);
        mLayoutManager = (LoadingLayout) findViewById(R.id.layout_loading);
        mLayoutManager.showLoading();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_topic.setLayoutManager(manager);
        mAdapter = new TextTopicAdapter(getContext(), R.layout.item_text_topic);
        rv_topic.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TextTopicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mToDetail) {
                    TextTopic textTopic = mAdapter.getItem(position);
                    Topic topic = new Topic();
                    // TopicDynamicListActivity takes a Topic, so the needed fields are copied from
                    // the TextTopic, and t_id becomes a string by concatenation with an empty
                    // string.
                    topic.setT_id(textTopic.getT_id() + "");
                    topic.setTitle(textTopic.getTitle());
                    topic.setTopic_type(textTopic.getTopic_type());
                    TopicDynamicListActivity.start(getActivity(), topic);
                } else {
                    // The TextTopic item itself is posted, and only subscribers registered on the
                    // default EventBus receive it.
                    EventBus.getDefault().post(new TopicSelectedEvent(mAdapter.getItem(position)));
                }
                // Both branches finish this activity, so going back from the detail screen skips
                // the list.
                ActivityUtil.finish(getActivity());
            }
        });
        // Loading starts only after the adapter exists, because onLoadTopicListSuccess writes into
        // it.
        load();
    }

    @Override
    public void onLoadTopicListSuccess(TextTopicResponse response) {
        List<TextTopic> topicList = response.getItems();
        // replace swaps in the new items, and then the loading state gives way to the list.
        mAdapter.replace(topicList);
        mLayoutManager.showContent();
    }

    private void load() {
        presenter.loadTopicList();
    }
}
