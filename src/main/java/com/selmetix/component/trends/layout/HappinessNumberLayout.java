/*
 * Shows a number string as a horizontal row of one-character cells. setNumber splits the string
 * into single-character items, adds one fixed suffix item at the end, and hands the list to the
 * nested adapter. The adapter binds each item into the TextView of an inflated item layout. The
 * RecyclerView is set up once, in the constructor, so setNumber can be called at any time after
 * construction.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.recyclerview.decoration.HorizontalSpacesItemDecoration;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.component.trends.R;

import java.util.ArrayList;
import java.util.List;

public class HappinessNumberLayout extends FrameLayout {
    NumberAdapter mNumberAdapter;

    public HappinessNumberLayout(Context context) {
        this(context, null);
    }

    public HappinessNumberLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HappinessNumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_happiness_number, this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The 4dp gap between cells is converted to pixels for the current screen density.
        rv.addItemDecoration(new HorizontalSpacesItemDecoration(DisplayUtil.dip2px(getContext(), 4)));
        // The cast requires the hosting Context to be an Activity; inflating this view with any
        // other context throws ClassCastException at construction.
        mNumberAdapter = new NumberAdapter((Activity) getContext(), R.layout.item_happniess_number);
        rv.setAdapter(mNumberAdapter);
    }

    public void setNumber(String number) {
        List<String> list = new ArrayList<>();
        // Builds one item per char index, so "520" becomes "5", "2", "0" plus the suffix, four
        // items in all. An empty string yields only the suffix, and a null argument throws at
        // length().
        for (int i = 0; i < number.length(); i++) {
            list.add(number.substring(i, i + 1));
        }
        list.add("位");
        mNumberAdapter.replace(list);
    }

    public static class NumberAdapter extends BaseRecyclerAdapter<String, NumberAdapter.ViewHolder> {
        public NumberAdapter(Activity mContext, int mLayoutResId) {
            super(mContext, mLayoutResId);
        }

        @Override
        public ViewHolder onCreateViewHolder(View _view) {
            return new ViewHolder(_view);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, int _position) {
            // The position indexes straight into the list built by setNumber, so the last cell
            // always shows the suffix.
            _holder.tv.setText(getItem(_position));
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv;

            public ViewHolder(View itemView) {
                super(itemView);
                // The TextView lookup is done once per holder, so binding does not search the view
                // tree again.
                tv = itemView.findViewById(R.id.tv);
            }
        }
    }
}
