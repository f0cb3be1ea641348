package com.selmetix.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetix.base.R;
import com.selmetix.base.utils.SystemUiUtil;

/**
 * The screens' title bar: a back button on the left (finishes the screen unless another listener
 * is set), the title in the middle, an optional text action on the right and a thin bottom line.
 * The title can come from the layout attribute app:title, and its colour from android:textColor.
 */
public class TitleBar extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private View mStatusBar;
    private final FrameLayout mBar;
    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLine;
    private int mBgColor = Color.TRANSPARENT;
    private int mLeftIcon;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int barHeight = DisplayUtil.dip2px(context, 48);
        mBar = new FrameLayout(context);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        mLeftView = new ImageView(context);
        mLeftView.setScaleType(ImageView.ScaleType.CENTER);
        mLeftView.setImageResource(R.drawable.icon_titlebar_back);
        mLeftView.setContentDescription("返回");
        mLeftView.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        mBar.addView(mLeftView, new FrameLayout.LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.parseColor("#1A1A1A"));
        mTitleView.setSingleLine(true);
        mTitleView.setGravity(Gravity.CENTER);
        mBar.addView(mTitleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // A right word that the code writes shows the view; a bar given none keeps it hidden.
        mRightView = new TextView(context) {
            @Override
            public void setText(CharSequence text, BufferType type) {
                super.setText(text, type);
                if (text != null && text.length() > 0) {
                    setVisibility(VISIBLE);
                }
            }
        };
        mRightView.setId(R.id.tv_right);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightView.setTextColor(Color.parseColor("#1A1A1A"));
        mRightView.setGravity(Gravity.CENTER);
        int pad = DisplayUtil.dip2px(context, 15);
        mRightView.setPadding(pad, 0, pad, 0);
        mRightView.setVisibility(GONE);
        mBar.addView(mRightView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mLine = new View(context);
        mLine.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(mLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        if (attrs != null) {
            int titleRes = attrs.getAttributeResourceValue(APP_NS, "title", 0);
            if (titleRes != 0) {
                setTitle(context.getString(titleRes));
            } else {
                String title = attrs.getAttributeValue(APP_NS, "title");
                if (title != null) {
                    setTitle(title);
                }
            }
            int titleColor = attrs.getAttributeIntValue(ANDROID_NS, "textColor", 0);
            if (titleColor != 0) {
                mTitleView.setTextColor(titleColor);
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Adds a view as tall as the status bar above the bar, for screens drawing under it.
     */
    public void inflateStatusBar() {
        if (mStatusBar == null) {
            mStatusBar = new View(getContext());
            addView(mStatusBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                    SystemUiUtil.getStatusBarHeight(getContext())));
        }
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitle(int resId) {
        mTitleView.setText(resId);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    /**
     * Colour of the title and the right text.
     */
    public void setTextColor(int color) {
        mTitleView.setTextColor(color);
        mRightView.setTextColor(color);
    }

    public void setBgResource(int resId) {
        setBackgroundResource(resId);
    }

    public void setBgColor(int color) {
        mBgColor = color;
        setBackgroundColor(color);
    }

    /**
     * The colour last given to setBgColor (transparent until then).
     */
    public int getBgColor() {
        return mBgColor;
    }

    /**
     * Opacity of the background, 0 (see-through, as over a header picture) to 255. The line fades
     * with it; the title stays (setTitleVisible hides it).
     */
    public void setBgAlpha(int alpha) {
        int a = Math.max(0, Math.min(255, alpha));
        if (getBackground() != null) {
            getBackground().mutate().setAlpha(a);
        }
        mLine.setAlpha(a / 255f);
    }

    /**
     * Follows a scroll of the page below: the bar is see-through at the top and fully opaque once
     * the page has scrolled by the bar's own height (48 dp when not measured yet); the title shows
     * from half way.
     */
    public void onScrollChanged(int scrollY) {
        int range = getHeight() > 0 ? getHeight() : DisplayUtil.dip2px(getContext(), 48);
        int alpha = scrollY <= 0 ? 0 : Math.min(255, scrollY * 255 / range);
        setBgAlpha(alpha);
        setTitleVisible(alpha >= 128);
    }

    public void setLeftIcon(int resId) {
        mLeftIcon = resId;
        mLeftView.setImageResource(resId);
    }

    /**
     * The drawable last given to setLeftIcon (0 = the default 返回).
     */
    public int getLeftIcon() {
        return mLeftIcon;
    }

    /**
     * Shows an icon as the right action (in place of a text).
     */
    public void setRightIcon(int resId) {
        mRightView.setText(null);
        mRightView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mRightView.setVisibility(VISIBLE);
    }

    public void setTitleVisible(boolean visible) {
        mTitleView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public ImageView getLeftView() {
        return mLeftView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public void setRightText(CharSequence text) {
        mRightView.setText(text);
        mRightView.setVisibility(VISIBLE);
    }

    public void setRightVisibility(int visibility) {
        mRightView.setVisibility(visibility);
    }

    public void setLineVisibility(int visibility) {
        mLine.setVisibility(visibility);
    }
}
