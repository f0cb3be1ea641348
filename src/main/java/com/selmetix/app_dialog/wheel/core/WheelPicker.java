/*
 * Keeps the items in its own list and turns a single pixel offset into the drawn rows: onDraw
 * places row i at the centre plus i * rowHeight minus mOffset. While the finger drags, touch moves
 * the offset directly. A fling or an animated move goes through the OverScroller, which
 * computeScroll reads each frame until it stops; snap then rounds the offset to a whole row.
 * settle fixes mCurrentPosition from the offset and notifies only on a change, while setData
 * notifies for any non-empty data. Row height comes from the font metrics plus the item space, so
 * size changes re-derive the offset.
 */
package com.selmetix.app_dialog.wheel.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.selmetix.app_dialog.wheel.model.IWheel;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of IWheel items: a few rows show around the selected one in the middle, a drag
 * or fling turns the wheel and it settles on a whole row, then the listener hears the selection.
 * An optional unit text follows the selected row's label.
 */
@SuppressWarnings("rawtypes")
public class WheelPicker extends View implements IDebug {

    /**
     * Called after setData with non-empty data, and whenever settling lands on a different row
     * than before.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, IWheel data, int position);
    }

    /**
     * Only ALIGN_RIGHT changes the drawing (see onDraw); ALIGN_LEFT and ALIGN_CENTER draw the
     * label the same way.
     */
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;

    /**
     * The widget's own list: setData clears and refills it, and getData hands out this list
     * itself.
     */
    private final List<IWheel> mData = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drives both animated moves (startScroll) and flings; computeScroll reads it each frame.
     */
    private final OverScroller mScroller;
    /**
     * The touch slop: a finger must move more than this many px from the down point before a drag
     * starts.
     */
    private final int mTouchSlop;
    private final int mMinFling;
    /**
     * Velocities are capped at mMaxFling, and a release must exceed mMinFling to fling rather than
     * snap.
     */
    private final int mMaxFling;
    /**
     * Obtained on the first touch event, then recycled and nulled on up or cancel.
     */
    private VelocityTracker mTracker;

    /**
     * Kept odd by setVisibleItemCount so the selected row has the same number of rows above and
     * below it.
     */
    private int mVisibleItemCount = 5;
    private int mItemTextColor = Color.parseColor("#999999");
    private int mSelectedItemTextColor = Color.parseColor("#1A1A1A");
    private float mItemTextSize;
    private int mItemSpace;

    private String mUnitText;
    private int mUnitAlign = ALIGN_CENTER;
    /**
     * Stays 0 unless setUnitText is given a non-negative padding.
     */
    private int mUnitPadding;
    private boolean mShowUnit = true;

    /** Scroll offset in px: row i is centred when mOffset == i * rowHeight. */
    private int mOffset;
    /**
     * The index of the settled row; it changes only in setData and settle, not while dragging.
     */
    private int mCurrentPosition;
    /**
     * mLastY holds the previous move's y for incremental deltas; mDownY is the press point, used
     * only for the slop test.
     */
    private float mLastY;
    private float mDownY;
    private boolean mDragging;
    private OnItemSelectedListener mListener;
    private boolean mDebug;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
        // 18sp converted to px with the display metrics, so the text size getters and setters work
        // in px.
        mItemTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
        mItemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        // Centre alignment makes drawText's x the label's midpoint. onDraw relies on this both to
        // centre labels and to find where the unit starts.
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The unit defaults to 80% of the item size, e.g. 54 px items (18sp at density 3) give
        // 43.2 px unit text.
        mUnitPaint.setTextSize(mItemTextSize * 0.8f);
        mUnitPaint.setColor(mSelectedItemTextColor);
    }

    @Override
    public void setDebug(boolean isDebug) {
        mDebug = isDebug;
    }

    // ---- data and selection ----

    public List<IWheel> getData() {
        return mData;
    }

    public void setData(List<? extends IWheel> data, int selectPosition) {
        setData(data, selectPosition, false);
    }

    /**
     * Shows the items and selects selectPosition (a negative one keeps the first row). The
     * listener hears the selection unless it stays where it was with the same data size.
     */
    public void setData(List<? extends IWheel> data, int selectPosition, boolean animate) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mScroller.forceFinished(true);
        // Clamps to [0, size - 1]: 10 with 4 items gives 3. With empty data min gives -1 and max
        // lifts it to 0.
        int position = Math.max(0, Math.min(selectPosition, mData.size() - 1));
        mCurrentPosition = mData.isEmpty() ? 0 : position;
        // The offset jumps straight to the selected row, with no scroll.
        mOffset = mCurrentPosition * rowHeight();
        requestLayout();
        invalidate();
        // Notifies for any non-empty data, even if the position is unchanged.
        notifySelected();
    }

    public IWheel getCurrentItem() {
        // Null when the index is out of range, which is the case for empty data at position 0.
        return mCurrentPosition >= 0 && mCurrentPosition < mData.size() ? mData.get(mCurrentPosition) : null;
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        if (mData.isEmpty()) {
            return;
        }
        int target = Math.max(0, Math.min(position, mData.size() - 1));
        if (animated) {
            // Scrolls from the current offset by the distance to the target row over 250 ms, e.g.
            // offset 0, target 3 and 70 px rows give dy 210. When it finishes, computeScroll calls
            // snap and then settle, which updates the position and notifies.
            mScroller.startScroll(0, mOffset, 0, target * rowHeight() - mOffset, 250);
            postInvalidateOnAnimation();
        } else {
            // Stops any fling first so that computeScroll does not move the offset away from the
            // target afterwards.
            mScroller.forceFinished(true);
            mOffset = target * rowHeight();
            invalidate();
            // settle reports idle and notifies only if the target differs from the current
            // position.
            settle();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Hook for subclasses: 0 idle, 1 dragged by the finger, 2 turning by itself.
     */
    protected void onScrollStateChanged(int state) {
    }

    private void notifySelected() {
        if (mListener != null && !mData.isEmpty()) {
            mListener.onItemSelected(this, getCurrentItem(), mCurrentPosition);
        }
    }

    // ---- looks ----

    public void setVisibleItemCount(int count) {
        // Even counts go up by one so that a middle row exists: 4 becomes 5, and 0 becomes 1.
        // Negative counts end at 1.
        mVisibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public int getItemTextColor() {
        return mItemTextColor;
    }

    public void setItemTextColor(int color) {
        mItemTextColor = color;
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return mSelectedItemTextColor;
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedItemTextColor = color;
        invalidate();
    }

    public float getItemTextSize() {
        return mItemTextSize;
    }

    public void setItemTextSize(float size) {
        mItemTextSize = size;
        // The unit size follows the new item size at 80%, replacing any size set through
        // setUnitText.
        mUnitPaint.setTextSize(size * 0.8f);
        // Row height depends on the text size, so the offset is recomputed to keep the same row
        // centred.
        mOffset = mCurrentPosition * rowHeight();
        requestLayout();
    }

    public int getItemSpace() {
        return mItemSpace;
    }

    public void setItemSpace(int space) {
        mItemSpace = space;
        // As with the text size, the space is part of the row height, so the offset is re-derived.
        mOffset = mCurrentPosition * rowHeight();
        requestLayout();
    }

    public void setUnitText(String unit) {
        mUnitText = unit;
        invalidate();
    }

    /**
     * @param align   ALIGN_CENTER, ALIGN_LEFT or ALIGN_RIGHT: where the label sits, the unit following it
     * @param padding gap between label and unit (px, -1 for the default)
     */
    public void setUnitText(String unit, int align, int padding, float textSize, int textColor) {
        mUnitText = unit;
        mUnitAlign = align;
        // A negative padding leaves the current one; a size of 0 or less and a colour of 0 are
        // also ignored below.
        if (padding >= 0) {
            mUnitPadding = padding;
        }
        if (textSize > 0) {
            mUnitPaint.setTextSize(textSize);
        }
        if (textColor != 0) {
            mUnitPaint.setColor(textColor);
        }
        invalidate();
    }

    /**
     * Only the look of the unit (size in px, colour); 0 leaves either as it is. The date picker
     * styles its wheels this way and writes the unit into the labels.
     */
    public void setUnitText(float textSize, int textColor) {
        if (textSize > 0) {
            mUnitPaint.setTextSize(textSize);
        }
        if (textColor != 0) {
            mUnitPaint.setColor(textColor);
        }
        invalidate();
    }

    public void showUnit(boolean show) {
        mShowUnit = show;
        invalidate();
    }

    // ---- measure and draw ----

    private int rowHeight() {
        // Sets the size first because mPaint also measures and draws labels. The height is the
        // font's top-to-bottom span plus the item space, e.g. 63 + 48 = 111; it is at least 1, so
        // dividing by it never hits zero.
        mPaint.setTextSize(mItemTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return Math.max(1, (int) (fm.bottom - fm.top) + mItemSpace);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height fits exactly mVisibleItemCount rows plus the vertical padding;
        // resolveSize may still cut or stretch it.
        int height = rowHeight() * mVisibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData.isEmpty()) {
            return;
        }
        int row = rowHeight();
        // The vertical centre of the padded content area, where the selected row is drawn.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        mPaint.setTextSize(mItemTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Moves the baseline so the text's ascent-to-descent box is centred on y: ascent -40 and
        // descent 10 give a shift of 15.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        // Draws only the rows near the current offset. With offset 350, 70 px rows and 5 visible
        // rows, these are rows 5-2-1 = 2 through 5+2+1 = 8, clamped to the data.
        int first = Math.max(0, mOffset / row - mVisibleItemCount / 2 - 1);
        int last = Math.min(mData.size() - 1, mOffset / row + mVisibleItemCount / 2 + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * row - mOffset;
            // The row's distance from the centre in rows; it is fractional while the wheel is
            // between rows.
            float distance = Math.abs(y - centerY) / row;
            // Within half a row of the centre counts as selected, so the highlight moves to the
            // next row halfway through a scroll.
            boolean selected = distance < 0.5f;
            mPaint.setColor(selected ? mSelectedItemTextColor : mItemTextColor);
            // setAlpha replaces the colour's own alpha. It drops 25% per row down to a floor of
            // 30%, e.g. a distance of 2 gives 255 * 0.5 = 127.
            mPaint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance * 0.25f)));
            String label = mData.get(i).getLabel();
            float x = centerX;
            if (mUnitText != null && mShowUnit && mUnitAlign == ALIGN_RIGHT) {
                // Moves the label's midpoint left by half its width, so the label ends at the
                // centre line and the unit starts there.
                x = centerX - mPaint.measureText(label) / 2f;
            }
            canvas.drawText(label, x, y + baselineShift, mPaint);
            if (selected && mUnitText != null && mShowUnit) {
                // With centre alignment, x plus half the width is the label's right edge, so the
                // unit follows the label in both alignments.
                float labelRight = x + mPaint.measureText(label) / 2f;
                canvas.drawText(mUnitText, labelRight + mUnitPadding, y + baselineShift, mUnitPaint);
            }
        }
    }

    // ---- touch, fling and settle ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for empty or disabled pickers leaves the whole gesture to the parent.
        if (mData.isEmpty() || !isEnabled()) {
            return false;
        }
        if (mTracker == null) {
            mTracker = VelocityTracker.obtain();
        }
        mTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press stops any fling or animated move, so the wheel stops under the finger.
                mScroller.forceFinished(true);
                mLastY = mDownY = event.getY();
                mDragging = false;
                if (getParent() != null) {
                    // Stops the parent, such as a scrolling container, from taking over the
                    // vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    onScrollStateChanged(1);
                }
                if (mDragging) {
                    // Moving the finger up makes the delta positive and raises the offset,
                    // bringing later rows to the centre. The offset is clamped to [0, maxOffset],
                    // so there is no overscroll.
                    mOffset = clampOffset(mOffset + (int) (mLastY - event.getY()));
                    invalidate();
                }
                // Updated on every move, also before a drag starts. The first drag step then moves
                // by the latest delta only, not by the whole slop distance.
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    // A tap on a row above or below the centre turns to that row.
                    float centerY = getHeight() / 2f;
                    // Rounds the tap's distance from the centre to whole rows: 150 px below the
                    // centre with 70 px rows gives 2, two rows down. A tap near the centre gives
                    // 0, and the wheel re-settles on the current row.
                    int rows = Math.round((event.getY() - centerY) / rowHeight());
                    setSelectedItemPosition(mCurrentPosition + rows, true);
                } else {
                    // Velocity in px per second, capped at the maximum fling speed.
                    mTracker.computeCurrentVelocity(1000, mMaxFling);
                    int velocity = (int) mTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFling) {
                        // The velocity is negated because a downward finger (positive velocity)
                        // must lower the offset. The fling stays within the offset range, and
                        // computeScroll rounds where it stops.
                        mScroller.fling(0, mOffset, 0, -velocity, 0, 0, 0, maxOffset());
                        onScrollStateChanged(2);
                        postInvalidateOnAnimation();
                    } else {
                        // A slow release rounds to the nearest row instead of flinging.
                        snap();
                    }
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still lands on a whole row, so the wheel never rests between
                // rows.
                snap();
                releaseTracker();
                return true;
            default:
                return true;
        }
    }

    private void releaseTracker() {
        if (mTracker != null) {
            mTracker.recycle();
            mTracker = null;
        }
    }

    private int maxOffset() {
        // The offset that centres the last row; for empty or single-item data this is 0.
        return Math.max(0, (mData.size() - 1) * rowHeight());
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private void snap() {
        int row = rowHeight();
        // Rounds to the nearest row: offset 100 with 70 px rows gives 1.43, then 1, so the target
        // is 70.
        int target = Math.round(mOffset / (float) row) * row;
        if (target == mOffset) {
            // Already aligned, so the position is settled at once without another animation pass.
            settle();
        } else {
            // A short 200 ms move to the aligned row; computeScroll calls snap again when it ends,
            // and that reaches settle.
            mScroller.startScroll(0, mOffset, 0, target - mOffset, 200);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Clamped like drag offsets, so an animation can never show space before the first row
            // or after the last.
            mOffset = clampOffset(mScroller.getCurrY());
            invalidate();
            if (mScroller.isFinished()) {
                // A fling can stop between rows, so snap either aligns it with a second short
                // scroll or settles it if it is already aligned.
                snap();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void settle() {
        int row = rowHeight();
        // Clamps the rounded row into the data, so an offset left over from larger data cannot
        // select a row that no longer exists.
        int position = Math.max(0, Math.min(Math.round(mOffset / (float) row), mData.size() - 1));
        mOffset = position * row;
        boolean changed = position != mCurrentPosition;
        mCurrentPosition = position;
        invalidate();
        // Idle is reported on every settle, including jumps made without animation.
        onScrollStateChanged(0);
        if (changed) {
            // The listener hears only real changes, so a drag that returns to the same row sends
            // nothing.
            notifySelected();
        }
    }
}
