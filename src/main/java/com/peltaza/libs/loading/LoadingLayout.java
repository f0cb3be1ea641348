/*
 * Switches a frame between its first child, taken as the content, and three state views that are
 * added as extra children only when first shown. Each show method inflates its view if needed,
 * reapplies the stored texts, images and retry listener for the empty and error views, and then
 * hides every child except the one asked for. A new layout id removes the old state view, so the
 * next show inflates the new layout. Texts may be set before or after the views exist, because
 * applyTexts runs both in the setters and when a view is shown.
 */
package com.peltaza.libs.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A frame around one content view that shows, one at a time, the content, a loading view, an
 * empty view or an error view with a retry button. The three state views are inflated from
 * layouts on first use; their texts and images (ids empty_text, empty_image, error_text,
 * error_image, retry_button) follow the setters.
 */
public class LoadingLayout extends FrameLayout {

    private int loadingLayoutId = com.peltaza.R.layout.loading_layout_loading;
    private int emptyLayoutId = com.peltaza.R.layout.loading_layout_empty;
    private int errorLayoutId = com.peltaza.R.layout.loading_layout_error;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View contentView;
    private CharSequence emptyText;
    private int emptyImage;
    private CharSequence errorText;
    private int errorImage;
    private CharSequence retryText;
    private OnClickListener retryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child from XML counts as content; any further children are hidden by
        // show, just like the state views.
        if (getChildCount() > 0) contentView = getChildAt(0);
    }

    public LoadingLayout setEmpty(int layoutId) {
        // The same id keeps the current view. A different id drops the inflated view now, and the
        // new layout is inflated on the next showEmpty.
        if (emptyLayoutId == layoutId) return this;
        emptyLayoutId = layoutId;
        emptyView = remove(emptyView);
        return this;
    }

    public LoadingLayout setError(int layoutId) {
        if (errorLayoutId == layoutId) return this;
        errorLayoutId = layoutId;
        errorView = remove(errorView);
        return this;
    }

    public LoadingLayout setEmptyText(CharSequence text) {
        emptyText = text;
        applyTexts();
        return this;
    }

    public LoadingLayout setEmptyImage(int resId) {
        emptyImage = resId;
        applyTexts();
        return this;
    }

    public LoadingLayout setErrorText(CharSequence text) {
        errorText = text;
        applyTexts();
        return this;
    }

    public LoadingLayout setErrorImage(int resId) {
        errorImage = resId;
        applyTexts();
        return this;
    }

    public LoadingLayout setRetryText(CharSequence text) {
        retryText = text;
        applyTexts();
        return this;
    }

    public LoadingLayout setRetryListener(OnClickListener listener) {
        retryListener = listener;
        applyTexts();
        return this;
    }

    public void showLoading() {
        // The loading view has no texts to apply, and no setter changes its layout id.
        if (loadingView == null) loadingView = inflate(loadingLayoutId);
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) emptyView = inflate(emptyLayoutId);
        applyTexts();
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) errorView = inflate(errorLayoutId);
        applyTexts();
        show(errorView);
    }

    public void showContent() {
        // A frame built in code, or inflated with no child, has a null contentView, so this hides
        // every child.
        show(contentView);
    }

    private View inflate(int layoutId) {
        // The inflater uses this frame only for layout params, and addView then appends the view
        // last, so it is drawn over the content.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    private View remove(View view) {
        if (view != null) removeView(view);
        return null;
    }

    /** Shows the given child and hides the others. */
    private void show(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == target ? VISIBLE : GONE);
        }
    }

    private void applyTexts() {
        if (emptyView != null) {
            TextView emptyTextView = emptyView.findViewById(com.peltaza.R.id.empty_text);
            ImageView emptyImageView = emptyView.findViewById(com.peltaza.R.id.empty_image);
            // A null text or a zero image leaves what the layout itself shows, so unset values
            // never blank the view.
            if (emptyTextView != null && emptyText != null) emptyTextView.setText(emptyText);
            if (emptyImageView != null && emptyImage != 0) emptyImageView.setImageResource(emptyImage);
        }
        if (errorView != null) {
            TextView errorTextView = errorView.findViewById(com.peltaza.R.id.error_text);
            ImageView errorImageView = errorView.findViewById(com.peltaza.R.id.error_image);
            TextView retryButton = errorView.findViewById(com.peltaza.R.id.retry_button);
            if (errorTextView != null && errorText != null) errorTextView.setText(errorText);
            if (errorImageView != null && errorImage != 0) errorImageView.setImageResource(errorImage);
            if (retryButton != null) {
                if (retryText != null) retryButton.setText(retryText);
                // The listener is set even when it is null, which clears any listener set earlier
                // on the button.
                retryButton.setOnClickListener(retryListener);
            }
        }
    }
}
