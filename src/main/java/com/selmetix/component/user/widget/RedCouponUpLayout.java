/*
 * Inflates a red-packet card showing the current user's avatar and name, a pulsing open button,
 * and a line with a random count of users who collected a reward today. init starts an endless
 * scale animation on the open button during construction. A tap on the button cancels that
 * animation and then passes the click to the listener set through setOnOpenClickListener. stop
 * cancels the same animation for the owner.
 */
package com.selmetix.component.user.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.libs.animatable.Animatable;
import com.peltaza.libs.animatable.ScaleXYAnimation;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.component.user.R;

import java.util.Random;

public class RedCouponUpLayout extends FrameLayout {
    private OnClickListener mListener;
    private Animatable mAnimatable;

    public RedCouponUpLayout(Context context) {
        this(context, null);
    }

    public RedCouponUpLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedCouponUpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.user_layout_red_coupon_up, this);

        // init dereferences this result and its getUser() directly, so both must be non-null when
        // the layout is constructed.
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(getContext());
        ImageView ivAvatar = findViewById(R.id.iv_avatar);
        TextView tvCount = findViewById(R.id.tv_count);

        ILProxy.with(getContext()).show(userInfo.getAvatar(), ivAvatar);
        TextView tvName = findViewById(R.id.tv_name);
        tvName.setText(userInfo.getUser().getName());
        ImageView ivOpen = findViewById(R.id.iv_open);
        // mListener is read at click time, so a listener set after construction still gets the
        // click. With no listener set, a tap only stops the pulsing. The view passed to the
        // listener is ivOpen.
        ivOpen.setOnClickListener(v -> {
            stop();
            if (mListener != null) {
                mListener.onClick(ivOpen);
            }
        });
        // REVERSE with INFINITE repeats grows the button from 1 to 1.3 and back again, with
        // duration 1000, until cancel is called. The Animatable is kept in a field so stop can
        // reach it.
        mAnimatable = new Animatable.Builder().which(ScaleXYAnimation.newBuilder(ivOpen)
                .duration(1000)
                .repeatMode(ValueAnimator.REVERSE)
                .repeatCount(ValueAnimator.INFINITE)
                .values(1, 1.3f)
                .build())
                .build().start();

        // count is always 20000–29999, so it is always five digits, and num is six characters.
        int count = new Random().nextInt(10000) + 20000;
        String num = count + "人";
        String tip = "今日已有" + num + "成功领取奖励";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tip);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffffff"));
        // "今日已有" is four characters, so the span covers indices 4 to 10, for example "23456人", in
        // white. The prefix and the "成功领取奖励" suffix keep the layout's own colour.
        spannableStringBuilder.setSpan(foregroundColorSpan, 4, num.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCount.setText(spannableStringBuilder);
    }

    public void setOnOpenClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public void stop() {
        mAnimatable.cancel();
    }
}
