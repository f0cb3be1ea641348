/*
 * Counts down a prompt to reply to one user, while a bell animation, a bubble layout and a
 * vibration run, then either opens a chat with that user or finishes the host activity.
 * newInstance stores a JSON string whose uid onViewCreated parses before it starts the animation,
 * the Ticker, the bubbles and the vibration. Each tick lowers mCount and refreshes the chat button
 * text until the count drops below zero. dispose stops all of it and runs on close, on chat and in
 * onDestroyView.
 */
package com.selmetix.component.home.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.selmetix.base.BaseFragment;
import com.selmetix.base.R;
import com.selmetix.base.Ticker;
import com.selmetix.base.layout.BubbleContainerLayout;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;

/**
 * 立即回复界面
 */
public class LoveBellFragment extends BaseFragment implements Ticker.OnTickListener {

    TextView tv_chat;
    Ticker mTicker = new Ticker();
    /**
     * Shown as 30 before the first tick; ticks take it from 29 down to 0, and the tick after 0
     * makes it -1 and finishes the activity, so 31 ticks in all.
     */
    private int mCount = 30;
    BubbleContainerLayout layout_bubble;

    @Override
    public int getLayoutRes() {
        return R.layout.base_fragment_love_bell;
    }

    private Vibrator mVibrator;
    private AnimationDrawable mAnimationDrawable;

    private void vibrate() {
        mVibrator.vibrate(5000);
    }

    @Override
    public void onTick() {
        // Work is posted to the view's thread; a tick queued before dispose ran finds mTicker null
        // and returns.
        tv_chat.post(() -> {
            if (mTicker == null) {
                return;
            }
            if (--mCount < 0) {
                mTicker.unregister(LoveBellFragment.this);
                ActivityUtil.finish(getActivity());
            } else {
                setChatText();
            }
        });
    }

    private void setChatText() {
        tv_chat.setText("去聊聊吧！（" + mCount + "秒）");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dispose();
    }

    public void dispose() {
        // May run twice, once from a button and again from onDestroyView; the null check limits
        // the ticker block to one run, while the three stop calls simply repeat.
        mAnimationDrawable.stop();
        mVibrator.cancel();
        layout_bubble.stop();
        if (mTicker != null) {
            mTicker.unregister(LoveBellFragment.this);
            mTicker.stopTick();
            mTicker = null;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() returns null unless the fragment was built through newInstance, so that
        // is the required way to create it.
        Params params = JsonParser.parserObject(getArguments().getString(EXTRA_KEY_JSON), Params.class);
        $(R.id.iv_close).setOnClickListener(v -> {
            dispose();
            ActivityUtil.finish(getActivity());
            // Android applies overridePendingTransition to the transition just requested, so it
            // follows the finish call.
            getActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        });
        tv_chat = $(R.id.tv_chat);
        String uid = params.getUid();
        tv_chat.setOnClickListener(v -> {
            dispose();
            MessageFragment.sAnonymous = true;
            NimUIKit.startP2PSession(getActivity(), uid);
            ActivityUtil.finish(getActivity());
        });

        ImageView iv_bell = $(R.id.iv_bell);
        // The bell's background must be an AnimationDrawable, or this cast throws.
        mAnimationDrawable = (AnimationDrawable) iv_bell.getBackground();
        mAnimationDrawable.start();

        setChatText();
        mTicker.register(this);
        mTicker.startTick();

        layout_bubble = $(R.id.layout_bubble);
        layout_bubble.start();
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrate();
    }

    private static final String EXTRA_KEY_JSON = "extra_key_json";

    public static Fragment newInstance(String json) {
        Fragment fragment = new LoveBellFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_JSON, json);
        fragment.setArguments(args);
        return fragment;
    }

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
