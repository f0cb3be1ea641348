// Stand-in for android-wheel's WheelView: a vertical wheel of adapter items, dragged to select the centre one.
package kankan.wheel.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * Draws the centre item with its neighbours, moves the items under the finger while dragging, and
 * eases back to the centre item on release. Unlike android-wheel, a lifted finger gives no fling,
 * so the wheel stops on the item it has reached.
 */
public class WheelView extends View {
    private WheelViewAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private Drawable foreground;
    private boolean drawShadows = true;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final LinearLayout itemParent;
    private final List<View> recycled = new ArrayList<>();
    private float lastY;
    private float offset;
    private boolean scrolling;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemParent = new LinearLayout(context);
        itemParent.setOrientation(LinearLayout.VERTICAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        recycled.clear();
        int count = itemsCount();
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * The animated flag is ignored here, so the change is always made at once; android-wheel
     * scrolls to the item when the flag is true. An index out of range is clamped to the ends
     * here, while android-wheel, when not cyclic, leaves the current item unchanged.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        if (count == 0) return;
        index = Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener l : changingListeners) l.onChanged(this, old, index);
        }
        offset = 0;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    public void setWheelForeground(int resource) {
        foreground = getContext().getResources().getDrawable(resource, getContext().getTheme());
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private View item(int index, int width) {
        View cached = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
        View view = adapter.getItem(index, cached, itemParent);
        if (view != null) {
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return view;
    }

    private int itemHeight() {
        if (itemsCount() == 0) return (int) (40 * getResources().getDisplayMetrics().density);
        View view = item(0, Math.max(getWidth(), 1));
        int h = view == null ? 0 : view.getMeasuredHeight();
        if (view != null) recycled.add(view);
        return h > 0 ? h : (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        int width = getWidth();
        int itemHeight = itemHeight();
        float centreTop = (getHeight() - itemHeight) / 2f;
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) continue;
            View view = item(i, width);
            if (view == null) continue;
            view.layout(0, 0, width, itemHeight);
            canvas.save();
            canvas.translate(0, centreTop + (i - currentItem) * itemHeight + offset);
            view.draw(canvas);
            canvas.restore();
            recycled.add(view);
        }
        if (foreground != null) {
            foreground.setBounds(0, (int) centreTop, width, (int) centreTop + itemHeight);
            foreground.draw(canvas);
        }
        if (drawShadows) {
            int shadow = getHeight() / visibleItems;
            int[] colors = {0xFFF0F0F0, 0x00F0F0F0};
            GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            top.setBounds(0, 0, width, shadow);
            top.draw(canvas);
            GradientDrawable bottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
            bottom.setBounds(0, getHeight() - shadow, width, getHeight());
            bottom.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) settle.cancel();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener l : scrollingListeners) l.onScrollingStarted(this);
                }
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishScrolling();
                return true;
        }
        return true;
    }

    /** Moves the items by dy pixels, passing the current item on each time the move crosses half an item. */
    private void scrollBy(float dy) {
        int itemHeight = itemHeight();
        offset += dy;
        while (offset > itemHeight / 2f && currentItem > 0) {
            offset -= itemHeight;
            shift(-1);
        }
        while (offset < -itemHeight / 2f && currentItem < itemsCount() - 1) {
            offset += itemHeight;
            shift(1);
        }
        offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
        invalidate();
    }

    private void shift(int by) {
        int old = currentItem;
        currentItem += by;
        for (OnWheelChangedListener l : changingListeners) l.onChanged(this, old, currentItem);
    }

    private void finishScrolling() {
        settle = ValueAnimator.ofFloat(offset, 0).setDuration(150);
        settle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settle.start();
        // Scrolling-finished is reported as soon as the finger lifts, before the settle animation
        // ends; android-wheel reports it only once the wheel has come to rest.
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener l : scrollingListeners) l.onScrollingFinished(this);
        }
    }
}
