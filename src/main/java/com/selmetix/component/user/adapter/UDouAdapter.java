/*
 * Shows UdouPkg packages as a single-choice list. Each row is styled by its isChoose flag: the
 * chosen row is marked activated and gets a bold, darker coin label. Tapping a row clears the flag
 * on every item, sets it on the tapped one and rebinds the whole list, so exactly one item is
 * chosen after any tap. The rows show the coin amount with the suffix U币 and the bean amount with
 * the suffix U豆.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.component.user.R;
import com.selmetix.component.user.bean.UdouPkg;

public class UDouAdapter extends BaseRecyclerAdapter<UdouPkg, UDouAdapter.ViewHolder> {

    public UDouAdapter(Activity activity, int layoutId) {
        super(activity, layoutId);
    }

    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final UdouPkg item = getItem(position);
        // setActivated puts the row in the activated state, which a state-list background in the
        // layout can react to.
        viewHolder.itemView.setActivated(item.getIsChoose() == 1);
        // Both branches set the colour and typeface, because recycled rows may arrive styled for
        // the other state. tv_money gets #999999 either way.
        if (item.getIsChoose() == 1) {
            viewHolder.tv_ucoin.setTextColor(Color.parseColor("#1A1A1A"));
            viewHolder.tv_ucoin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.tv_money.setTextColor(Color.parseColor("#999999"));
        } else {
            viewHolder.tv_ucoin.setTextColor(Color.parseColor("#1E1E1E"));
            viewHolder.tv_ucoin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.tv_money.setTextColor(Color.parseColor("#999999"));
        }

        viewHolder.tv_ucoin.setText(item.getCoin() + "U币");
        viewHolder.tv_money.setText(item.getBean() + "U豆");

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the choice on every item, so an earlier choice is dropped. With three
                // items and a tap on the second, the flags become 0, 1, 0.
                for (int i = 0; i < getItemCount(); i++) {
                    getItem(i).setIsChoose(0);
                }
                item.setIsChoose(1);
                // A full rebind is needed because the previously chosen row, wherever it is, must
                // lose its activated look as well.
                notifyDataSetChanged();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ucoin;
        TextView tv_money;
        TextView tv_money_more;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_ucoin = (TextView) itemView.findViewById(R.id.tv_ucoin);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_money_more = (TextView) itemView.findViewById(R.id.tv_money_more);
        }
    }
}
