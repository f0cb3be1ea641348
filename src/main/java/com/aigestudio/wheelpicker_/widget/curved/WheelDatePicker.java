/*
 * Lays out three WheelCrossPicker wheels, for year, month and day, each followed by a text label,
 * in one horizontal row. The year wheel spans 1900 to the current year and the month wheel 1 to
 * 12. refreshDays rebuilds the day wheel whenever the year or month changes, so its length follows
 * the month and leap years. Each wheel reports to its own Part listener, which updates the shared
 * date fields and the mTurning bitmask before passing a combined event to the one outside
 * listener.
 */
package com.aigestudio.wheelpicker_.widget.curved;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker_.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker_.view.WheelCrossPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels side by side. The listener hears the whole date as "yyyy-M-d" and
 * whether any wheel is still turning.
 */
public class WheelDatePicker extends LinearLayout {
    /**
     * First entry of the year wheel, so a year's index is year - 1900; for example, 2000 is index
     * 100.
     */
    private static final int MIN_YEAR = 1900;

    private final WheelCrossPicker mYear;
    private final WheelCrossPicker mMonth;
    private final WheelCrossPicker mDay;
    /**
     * Labels kept by wheel index 0 to 2, so that setLabelColor can reach them.
     */
    private final TextView[] mLabels = new TextView[3];
    /**
     * Current date parts; month and day are 1-based, while wheel indices are 0-based.
     */
    private int mYearValue = MIN_YEAR;
    private int mMonthValue = 1;
    private int mDayValue = 1;
    /**
     * Bitmask of wheels that are not idle: bit 0 for year, bit 1 for month and bit 2 for day.
     */
    private int mTurning;
    private AbstractWheelPicker.OnWheelChangeListener mListener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mYear = addWheel(context, 0, "年");
        mMonth = addWheel(context, 1, "月");
        mDay = addWheel(context, 2, "日");
        // The upper year bound is read once, at construction.
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        mYear.setData(range(MIN_YEAR, maxYear));
        mMonth.setData(range(1, 12));
        // The part numbers double as the index given to the outside listener's onWheelSelected and
        // as bit positions in mTurning.
        mYear.setOnWheelChangeListener(new Part(0));
        mMonth.setOnWheelChangeListener(new Part(1));
        mDay.setOnWheelChangeListener(new Part(2));
        // Fills the day wheel for the initial January 1900 (31 days), so it starts with a list.
        refreshDays();
    }

    private WheelCrossPicker addWheel(Context context, int index, String label) {
        WheelCrossPicker wheel = new WheelCrossPicker(context);
        // Width 0 with weight 1 splits the row's spare width equally among the three wheels, while
        // the labels take only their text width.
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView text = new TextView(context);
        text.setText(label);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mLabels[index] = text;
        return wheel;
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private void refreshDays() {
        Calendar c = Calendar.getInstance();
        // The day is set to 1 rather than to mDayValue, because 31 with February would roll the
        // date into March and report March's length; Calendar months are 0-based, hence the -1.
        c.set(mYearValue, mMonthValue - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Clamps the day to the month: for example, day 31 with February 2023 gives max 28, so the
        // day becomes 28, while 2024 gives 29.
        if (mDayValue > max) {
            mDayValue = max;
        }
        // The index is stored before the new list is set, so setData selects the clamped day in
        // the fresh list.
        mDay.setItemIndex(mDayValue - 1);
        mDay.setData(range(1, max));
    }

    public void setCurrentDate(int year, int month, int day) {
        mYearValue = year;
        mMonthValue = month;
        mDayValue = day;
        // Indices are found by offset, so this expects a year from 1900 to the current year and a
        // month from 1 to 12; for example, 2000-3 gives year index 100 and month index 2.
        mYear.setItemIndex(year - MIN_YEAR);
        mMonth.setItemIndex(month - 1);
        refreshDays();
    }

    public void setItemCount(int count) {
        mYear.setItemCount(count);
        mMonth.setItemCount(count);
        mDay.setItemCount(count);
    }

    public void setLabelColor(int color) {
        for (TextView label : mLabels) {
            label.setTextColor(color);
        }
    }

    public void setTextColor(int color) {
        mYear.setTextColor(color);
        mMonth.setTextColor(color);
        mDay.setTextColor(color);
    }

    public void setCurrentTextColor(int color) {
        mYear.setCurrentTextColor(color);
        mMonth.setCurrentTextColor(color);
        mDay.setCurrentTextColor(color);
    }

    public void setItemSpace(int space) {
        mYear.setItemSpace(space);
        mMonth.setItemSpace(space);
        mDay.setItemSpace(space);
    }

    public void setOnWheelChangeListener(AbstractWheelPicker.OnWheelChangeListener listener) {
        mListener = listener;
    }

    private class Part extends AbstractWheelPicker.SimpleWheelChangeListener {
        private final int mPart;

        Part(int part) {
            mPart = part;
        }

        @Override
        public void onWheelSelected(int index, String data) {
            // Labels are the decimal strings built by range, so parsing succeeds for these wheels.
            int value = Integer.parseInt(data);
            if (mPart == 0) {
                mYearValue = value;
                // A year change can move February between 28 and 29 days, so the day wheel is
                // rebuilt and the day clamped.
                refreshDays();
            } else if (mPart == 1) {
                mMonthValue = value;
                refreshDays();
            } else {
                // Changing the day needs no rebuild.
                mDayValue = value;
            }
            if (mListener != null) {
                // The index is the part number (0 year, 1 month, 2 day), not the item index; the
                // data is the whole date without zero padding, for example 2024-2-29.
                mListener.onWheelSelected(mPart, mYearValue + "-" + mMonthValue + "-" + mDayValue);
            }
        }

        @Override
        public void onWheelScrollStateChanged(int state) {
            int bit = 1 << mPart;
            // Idle (0) clears this wheel's bit, and any other state sets it.
            mTurning = state == 0 ? mTurning & ~bit : mTurning | bit;
            // Non-idle states pass straight through, but idle is reported only once all three
            // wheels have stopped; for example, if year and day turn, mTurning is 5, and when the
            // year stops it becomes 4 and nothing is sent.
            if (mListener != null && (state != 0 || mTurning == 0)) {
                mListener.onWheelScrollStateChanged(state);
            }
        }
    }
}
