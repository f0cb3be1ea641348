// Stand-in for ezy LoadingLayout: a frame that shows its content, a loading, an empty or an error view, one at a time.
package ezy.ui.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LoadingLayout extends FrameLayout {

    public interface OnInflateListener {
        void onInflate(View inflated);
    }

    private final List<View> contents = new ArrayList<>();
    private View loadingView;
    private View emptyView;
    private View errorView;
    private int emptyLayoutId;
    private int emptyImage;
    private CharSequence emptyText = "暂无数据";
    private OnClickListener retryListener;
    private OnInflateListener emptyInflateListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to FrameLayout; none of the library's own LoadingLayout attributes,
     * such as its empty text or images, are read in this stub.
     */
    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contents.add(getChildAt(i));
        }
    }

    public void setEmpty(int layoutId) {
        if (emptyView != null) {
            removeView(emptyView);
            emptyView = null;
        }
        emptyLayoutId = layoutId;
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
        ImageView image = emptyView == null ? null : emptyView.findViewWithTag("empty_image");
        if (image != null) image.setImageResource(resId);
    }

    public void setEmptyText(String text) {
        emptyText = text;
        TextView label = emptyView == null ? null : emptyView.findViewWithTag("empty_text");
        if (label != null) label.setText(text);
    }

    public void setRetryListener(OnClickListener listener) {
        retryListener = listener;
    }

    /** Runs at once if the empty view already exists, else when it is first made. */
    public void setOnEmptyInflateListener(OnInflateListener listener) {
        emptyInflateListener = listener;
        if (emptyView != null && listener != null) listener.onInflate(emptyView);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar bar = new ProgressBar(getContext());
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = add(frame);
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            if (emptyLayoutId != 0) {
                emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutId, this, false);
                add(emptyView);
            } else {
                emptyView = add(message(emptyImage, emptyText, "empty"));
            }
            if (emptyInflateListener != null) emptyInflateListener.onInflate(emptyView);
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = add(message(0, "加载失败，点击重试", "error"));
            errorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) retryListener.onClick(v);
                }
            });
        }
        show(errorView);
    }

    private View message(int image, CharSequence text, String tag) {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(getContext());
        imageView.setTag(tag + "_image");
        if (image != 0) imageView.setImageResource(image);
        box.addView(imageView);
        TextView label = new TextView(getContext());
        label.setTag(tag + "_text");
        label.setTextColor(Color.GRAY);
        label.setText(text);
        box.addView(label);
        return box;
    }

    private View add(View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private void show(View state) {
        for (View content : contents) {
            content.setVisibility(state == null ? VISIBLE : GONE);
        }
        for (View v : new View[]{loadingView, emptyView, errorView}) {
            if (v != null) v.setVisibility(v == state ? VISIBLE : GONE);
        }
    }
}
