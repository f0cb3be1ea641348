/*
 * Shows a page of days in a seven-column grid and lets the user toggle a day's selection by
 * tapping it. The selected flag lives on each Day object held by TopDayAdapter, and getSelectedDay
 * reads it back by scanning the items. Taps on past, full or used days do nothing. Selecting a day
 * needs approval from the Callback, while deselecting does not. setDate swaps in a new day list.
 */
package com.selmetix.base.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.R;
import com.selmetix.base.adapter.TopDayAdapter;
import com.selmetix.base.recyclerview.RvClickListener;
import com.selmetix.base.response.GetTopDayResponse;

import java.util.ArrayList;
import java.util.List;

public class TopDayItemLayout extends FrameLayout {

    RecyclerView rv_calendar;
    TopDayAdapter mAdapter;

    private Callback callback;

    public interface Callback {
        boolean canSelect();
    }

    public TopDayItemLayout(Context context) {
        this(context, null);
    }

    public TopDayItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopDayItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public Activity getActivity() {
        // The cast needs the view to be built with an Activity context; any other context throws
        // ClassCastException.
        return (Activity) getContext();
    }

    private void init() {
        inflate(getContext(), R.layout.base_item_topday_pager, this);
        rv_calendar = (RecyclerView) findViewById(R.id.rv_calendar);
        // Seven columns, so the days fill rows in groups of seven.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 7);
        rv_calendar.setLayoutManager(gridLayoutManager);
        rv_calendar.setAdapter(mAdapter = new TopDayAdapter(getActivity()));
        rv_calendar.addOnItemTouchListener(new RvClickListener(getActivity()) {
            @Override
            public void onItemClick(MotionEvent e, View view, int position) {
                GetTopDayResponse.Day day = mAdapter.getItem(position);
                // Blocked days ignore taps whether or not they are selected.
                if (day.isPast() || day.isFull() || day.isUse()) {
                    return;
                }
                // Deselecting always goes through, so a user can drop a pick even when the
                // callback refuses new ones; selecting first asks canSelect().
                if (day.isSelected()) {
                    day.setSelected(!day.isSelected());
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (canSelect()) {
                        day.setSelected(!day.isSelected());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onItemLongClick(MotionEvent e, View view, int position) {

            }
        });
    }

    private boolean canSelect() {
        if (callback != null) {
            //有权利选定顶日
            return callback.canSelect();
        }
        // With no callback set, no day can be newly selected.
        return false;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Builds a new list on each call, in adapter order; it is empty when nothing is selected.
     */
    public List<GetTopDayResponse.Day> getSelectedDay() {
        List<GetTopDayResponse.Day> days = new ArrayList<>();
        for (GetTopDayResponse.Day day : mAdapter.getItems()) {
            if (day.isSelected()) {
                days.add(day);
            }
        }
        return days;
    }

    public void setDate(GetTopDayResponse.Date date) {
        // Selection state comes with the new Day objects, so earlier picks do not carry over
        // unless those objects are already flagged.
        mAdapter.replace(date.getDays());
    }

}
