/*
 * Adapts the app's WheelPicker to the IWheelPicker calls of older code. Plain strings become
 * WheelItem rows, and the older setters forward to WheelPicker's own. Selections and scroll-state
 * changes reach a single OnWheelChangeListener as a position with its label, or as a state. The
 * index last given to setItemIndex is passed with every new list, so callers may set the index
 * before or after loading data.
 */
package com.aigestudio.wheelpicker_.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.selmetix.app_dialog.wheel.core.WheelPicker;
import com.selmetix.app_dialog.wheel.model.IWheel;
import com.selmetix.app_dialog.wheel.model.WheelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text rows for the old module's dialogs, built on the app's WheelPicker: it reports the
 * selected index and text, and whether the wheel is still turning.
 */
public abstract class AbstractWheelPicker extends WheelPicker implements IWheelPicker {
    /**
     * These name the values that onScrollStateChanged forwards unchanged; WheelDatePicker relies
     * only on 0 meaning idle.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    public interface OnWheelChangeListener {
        void onWheelScrolling(float deltaX, float deltaY);

        void onWheelSelected(int index, String data);

        void onWheelScrollStateChanged(int state);
    }

    public static class SimpleWheelChangeListener implements OnWheelChangeListener {
        @Override
        public void onWheelScrolling(float deltaX, float deltaY) {
        }

        @Override
        public void onWheelSelected(int index, String data) {
        }

        @Override
        public void onWheelScrollStateChanged(int state) {
        }
    }

    private OnWheelChangeListener mWheelListener;
    /**
     * Last index given to setItemIndex, 0 until then; it goes with every later setData list, so a
     * reload keeps the requested selection.
     */
    private int mPendingIndex;

    public AbstractWheelPicker(Context context) {
        this(context, null);
    }

    public AbstractWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the label of the selected item is forwarded, and a null item is dropped, so
        // listeners never receive a null string.
        setOnItemSelectedListener((picker, data, position) -> {
            if (mWheelListener != null && data != null) {
                mWheelListener.onWheelSelected(position, data.getLabel());
            }
        });
    }

    @Override
    public void setData(List<String> data) {
        // A null list gives an empty wheel instead of an exception; each string becomes one
        // WheelItem, in the same order.
        List<IWheel> items = new ArrayList<>();
        if (data != null) {
            for (String text : data) {
                items.add(new WheelItem(text));
            }
        }
        setData(items, mPendingIndex);
    }

    @Override
    public void setItemIndex(int index) {
        // Kept for the next setData call as well as applied to the current list at once.
        mPendingIndex = index;
        setSelectedItemPosition(index, false);
    }

    @Override
    public void setTextSize(int size) {
        setItemTextSize(size);
    }

    @Override
    public void setItemCount(int count) {
        setVisibleItemCount(count);
    }

    @Override
    public void setCurrentTextColor(int color) {
        setSelectedItemTextColor(color);
    }

    @Override
    public void setTextColor(int color) {
        setItemTextColor(color);
    }

    @Override
    public void clearCache() {
        // There is no cache of its own to drop, so a redraw is all this does.
        invalidate();
    }

    @Override
    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mWheelListener = listener;
    }

    @Override
    public void setWheelDecor(boolean decor, AbstractWheelDecor wheelDecor) {
        // Both decor arguments are ignored; only a redraw happens.
        invalidate();
    }

    @Override
    protected void onScrollStateChanged(int state) {
        if (mWheelListener != null) {
            mWheelListener.onWheelScrollStateChanged(state);
        }
    }

    /**
     * Converts sp to pixels with the device's display metrics; for example, 16sp at a scaled
     * density of 2.0 gives 32 px.
     */
    protected static float sp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }
}
