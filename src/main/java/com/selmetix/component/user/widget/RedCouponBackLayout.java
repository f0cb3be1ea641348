/*
 * Inflates a coupon card and fills its description and title from a Coupon. It also fills a
 * "surpassed X% of users" line, whose percentage comes from a random number and not from the
 * coupon. The get button opens the coupon list route through ARouter and then finishes the hosting
 * activity. The percentage line is styled with a two-colour LinearGradientFontSpan across its full
 * length.
 */
package com.selmetix.component.user.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.bean.Coupon;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.component.user.R;
import com.selmetix.view.LinearGradientFontSpan;

import java.text.DecimalFormat;
import java.util.Random;

public class RedCouponBackLayout extends FrameLayout {
    TextView tv_desc;
    TextView tv_coupon_name;
    TextView tv_pecent;

    public RedCouponBackLayout(Context context) {
        this(context, null);
    }

    public RedCouponBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedCouponBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.user_layout_red_coupon_back, this);
        tv_desc = findViewById(R.id.tv_desc);
        tv_coupon_name = findViewById(R.id.tv_coupon_name);
        tv_pecent = findViewById(R.id.tv_pecent);
        // The handler casts the context to Activity, so this layout must be built with an Activity
        // context; any other context throws ClassCastException on click.
        findViewById(R.id.tv_get).setOnClickListener(v -> {
            ARouter.getInstance().build("/user/activity_my_coupon_list").navigation();
            ActivityUtil.finish((Activity) getContext());
        });
    }

    /**
     * 给文本添加样式
     */
    private void setTextViewStyles(String text) {
        // The span runs from 0 to text.length(), so the gradient covers the whole sentence.
        SpannableString spanString = new SpannableString(text);
        int start = 0;
        int end = text.length();
        spanString.setSpan(new LinearGradientFontSpan(Color.parseColor("#DAB17E"), Color.parseColor("#BA8E60")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //最后放置在TextView中
        tv_pecent.setText(spanString);
    }

    /**
     * coupon must be non-null. If both descriptions are set, "A" and "B" become "A，B"; if only one
     * is set, that one is used alone; if neither is set, the text is empty.
     */
    public void setCoupon(Coupon coupon) {
        String desc = "";
        if (!TextUtils.isEmpty(coupon.getPackage_desc())) {
            desc = coupon.getPackage_desc();
        }
        if (!TextUtils.isEmpty(coupon.getPromotion_desc())) {
            if (TextUtils.isEmpty(desc)) {
                desc = coupon.getPromotion_desc();
            } else {
                desc += "，" + coupon.getPromotion_desc();
            }
        }
        tv_desc.setText(desc);

        tv_coupon_name.setText(coupon.getTitle());

        // nextInt(50) gives 0–49, so percent runs from 0.950 to 0.999. "#.#%" renders 0.973 as
        // "97.3%".
        int leftNum = 50;
        int random = new Random().nextInt(leftNum);
        float percent = (950 + random) / 1000f;
        DecimalFormat df = new DecimalFormat("#.#%");
        // Worked example: random 0 gives 0.950, which formats as "95%" because # drops a zero
        // fraction digit.
        String percentFormat = df.format(percent);
        setTextViewStyles("已超越" + percentFormat + "的用户");
    }
}
