package com.tencent.qcloud.suixinbo.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.bean.GiftInfo;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues incoming gifts and plays them on two GiftAnimationItemLayout slots. putGift enqueues a
 * gift and posts a message to the handler. The handler gives at most one queued gift to the first
 * free slot, trying the first slot before the second. When a slot finishes, its end callback posts
 * another message, so gifts left waiting while both slots were busy are drained one per finished
 * animation.
 */
public class GiftAnimationLayout extends FrameLayout implements GiftAnimationItemLayout.OnAnimationListener {

    private final int WHAT_GET_GIFT = 0x0001;

    /**
     * Unbounded, so offer never rejects a gift.
     */
    private LinkedBlockingQueue<GiftInfo> queue;

    private GiftAnimationItemLayout itemLayoutFirst, itemLayoutSecond;

    public GiftAnimationLayout(Context context) {
        super(context);
        init();
    }

    public GiftAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        queue = new LinkedBlockingQueue<GiftInfo>();

        inflate(getContext(), R.layout.layout_gift_animation, this);
        itemLayoutFirst = (GiftAnimationItemLayout) findViewById(R.id.item_layout_first);
        itemLayoutFirst.setOnAnimationListener(this);
        itemLayoutSecond = (GiftAnimationItemLayout) findViewById(R.id.item_layout_second);
        itemLayoutSecond.setOnAnimationListener(this);
    }

    public void putGift(GiftInfo info) {
        queue.offer(info);
        // Example: three gifts arrive quickly. The first message fills slot one and the second
        // fills slot two. The third finds both busy, so that gift stays queued until a slot ends
        // and posts again.
        mHandler.sendEmptyMessage(WHAT_GET_GIFT);
    }

    /**
     * Created during construction with the default constructor, so it runs on the looper of the
     * thread that builds this view. Polling and starting animations happen on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_GET_GIFT:
                    if (itemLayoutFirst.isAvailable()) {
                        GiftInfo info = queue.poll();
                        // poll returns null when earlier messages have already emptied the queue.
                        // In that case nothing is started.
                        if (info != null) {
                            itemLayoutFirst.execAnimation(info);
                        }
                    } else if (itemLayoutSecond.isAvailable()) {
                        GiftInfo info = queue.poll();
                        if (info != null) {
                            itemLayoutSecond.execAnimation(info);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        // Called by either slot after it has marked itself available. The message then lets the
        // handler pick up the next queued gift, if any.
        mHandler.sendEmptyMessage(WHAT_GET_GIFT);
    }
}
