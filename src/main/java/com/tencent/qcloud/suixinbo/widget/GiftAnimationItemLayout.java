/*
 * Shows one gift notice at a time: sender avatar and name, a line naming the gift, and the gift
 * image. execAnimation fills the views and starts a chain of four animations. The cover slides in,
 * then the gift image, then the count, then the whole gift view leaves. Each step's listener
 * starts the next step. While the chain runs, isAvailable is false. The last listener resets the
 * views, sets isAvailable back to true and calls the registered OnAnimationListener, so a parent
 * can hand this slot its next gift.
 */
package com.tencent.qcloud.suixinbo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.bean.GiftInfo;

public class GiftAnimationItemLayout extends LinearLayout {

    /**
     * Shared by every instance. The default avatar shows while loading and on failure. Results are
     * cached in memory and on disk. RGB_565 uses two bytes per pixel instead of four.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_avatar)
            .showImageOnFail(R.drawable.default_avatar)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    private ImageView head_icon;
    private TextView tv_name, tv_desc;

    /**
     * True when idle. It is cleared when a gift starts and set again only when the out animation
     * ends.
     */
    private boolean isAvailable;

    private View rl_cover;
    private ImageView iv_gift;
    private View tv_gift_count;
    private View giftView;
    private OnAnimationListener listener;


    public GiftAnimationItemLayout(Context context) {
        super(context);
        init();
    }

    public GiftAnimationItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftAnimationItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.isAvailable = true;
        inflate(getContext(), R.layout.user_gift_layout, this);
        giftView = findViewById(R.id.gift);
        rl_cover = giftView.findViewById(R.id.rl_cover);
        head_icon = (ImageView) giftView.findViewById(R.id.head_icon);
        tv_name = (TextView) giftView.findViewById(R.id.tv_name);
        tv_desc = (TextView) giftView.findViewById(R.id.tv_desc);
        iv_gift = (ImageView) giftView.findViewById(R.id.iv_gift);
        // The image and count start hidden and appear only as their own animation steps run.
        iv_gift.setVisibility(View.INVISIBLE);
        tv_gift_count = giftView.findViewById(R.id.tv_gift_count);
        tv_gift_count.setVisibility(View.INVISIBLE);

        giftView.setVisibility(View.INVISIBLE);
    }

    /**
     * Precondition: info, its gift URL and that URL's image must be non-null, or the call chain
     * below throws. The lock is this layout, so two calls on the same instance cannot fill the
     * views at once.
     */
    public synchronized void execAnimation(GiftInfo info) {
        tv_name.setText(info.getUsername());
        ImageLoader.getInstance().displayImage(info.getAvatar(), head_icon, imageOptions);
        // A fixed prefix followed by the gift name.
        tv_desc.setText("送一个" + info.getGiftName());

        ImageLoader.getInstance().displayImage(info.getGiftUrl().getImg().getUrl(), iv_gift, imageOptions);

        giftView.setVisibility(View.VISIBLE);
        // Marked busy before the animation starts, so a parent polling isAvailable will not give
        // this slot a second gift mid-chain.
        isAvailable = false;
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.gift_in);
        animation.setAnimationListener(new CoverAnimationListener());
        rl_cover.startAnimation(animation);
    }

    /**
     * First step. When the cover has slid in, it starts the gift-image animation.
     */
    private class CoverAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            giftView.setVisibility(VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Animation scale = AnimationUtils.loadAnimation(getContext(), R.anim.gift_image_in);
            scale.setAnimationListener(new GiftImageAnimation());
            iv_gift.startAnimation(scale);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Second step. The image becomes visible as its animation begins, then the count animation
     * follows.
     */
    public class GiftImageAnimation implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
            iv_gift.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Animation scale = AnimationUtils.loadAnimation(getContext(), R.anim.gift_num);
            scale.setAnimationListener(new NumAnimationListener());
            tv_gift_count.startAnimation(scale);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Third step. When the count animation ends, the whole gift view animates out.
     */
    private class NumAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.gift_out);
            out.setAnimationListener(new OutAnimationListener());
            giftView.startAnimation(out);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    private class OutAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Clearing every view's animation leaves nothing pending before the slot is reused by
            // the next execAnimation.
            rl_cover.clearAnimation();
            iv_gift.clearAnimation();
            tv_gift_count.clearAnimation();
            giftView.clearAnimation();

            giftView.setVisibility(View.INVISIBLE);
            iv_gift.setVisibility(View.INVISIBLE);
            // The slot is freed before the listener runs, so a listener that immediately looks for
            // a free slot finds this one.
            isAvailable = true;

            if (listener != null) {
                listener.onAnimationEnd();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        this.listener = listener;
    }

    public interface OnAnimationListener {
        void onAnimationEnd();
    }

}
