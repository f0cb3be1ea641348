/*
 * Lists question strings and lets the user pick at most one. chooseP holds the chosen string, and
 * each bind compares the row's item with it to pick a highlighted or plain background. A tap hides
 * the keyboard, toggles the choice and redraws all rows. It then posts the new choice on RxBus, or
 * an empty string after deselecting.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.R;
import com.selmetix.component.user.event.ChooseIceProblemEvent;

public class IceBreakProblemAdapter extends BaseRecyclerAdapter<String, IceBreakProblemAdapter.ViewHolder> {
    /**
     * An empty value means nothing is chosen. Matching is by string value, so duplicate entries in
     * the list highlight together.
     */
    private String chooseP = "";

    public IceBreakProblemAdapter(Activity mActivity) {
        super(mActivity, R.layout.item_ice_break_problem);
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String item = getItem(position);
        // Line breaks are stripped only from the displayed text. chooseP and the posted event keep
        // the raw item.
        String s = item.replace("\n", "");
        holder.tv_qt.setText(s);
        if (!TextUtils.isEmpty(chooseP) && chooseP.equals(item)) {
            holder.tv_qt.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_qt_yes));
        } else {
            holder.tv_qt.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_qt_no));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardHelper.hideKeyBoard(mActivity);
                // Tapping the row that is already chosen clears the choice, and tapping any other
                // row replaces it.
                if (!TextUtils.isEmpty(chooseP) && chooseP.equals(item)) {
                    chooseP = "";
                    // notifyDataSetChanged rebinds every row, so the row that was highlighted
                    // before also returns to the plain background.
                    notifyDataSetChanged();
                } else {
                    chooseP = item;
                    notifyDataSetChanged();
                }
                RxBus.getInstance().post(new ChooseIceProblemEvent(chooseP));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_qt;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_qt = (TextView) itemView.findViewById(R.id.tv_qt);
        }
    }

    public String getChooseP() {
        return chooseP;
    }

    /**
     * setChooseP does not notify the adapter, so the highlight changes only on the next bind.
     */
    public void setChooseP(String chooseP) {
        this.chooseP = chooseP;
    }
}
