/*
 * Binds InputSupport items as one tappable row whose backgrounds and click event depend on a
 * delegate-wide type set through setType. Type 0 selects the blue drawables and any other value
 * the red ones. A tap posts a SupportClickEvent carrying the type on the default EventBus.
 */
package com.selmetix.component.trends.delegate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.bean.InputSupport;
import com.selmetix.component.trends.event.SupportClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 观点页面支持某一方
 */
public class InputSupportDelegate extends AdapterDelegate<List<DisplayItem>> {

    private LayoutInflater mLayoutInflater;
    /**
     * Shared by every row; it stays 0 until setType is called, so rows start with the blue
     * drawables.
     */
    private int type;

    public InputSupportDelegate(Activity activity) {
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof InputSupport;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = mLayoutInflater.inflate(R.layout.item_input_support, parent, false);
        return new ViewHolder(view);
    }

    @Override protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        InputSupport model = (InputSupport) items.get(position);
        // Backgrounds are chosen from type at bind time, so rows already on screen keep their look
        // after setType until they are rebound.
        if (type == 0) {
            viewHolder.ll_bg.setBackgroundResource(R.drawable.bg_input_support_blue);
            viewHolder.fl_paint.setBackgroundResource(R.drawable.shape_solid5d57ec_corner25);
        } else {
            viewHolder.ll_bg.setBackgroundResource(R.drawable.bg_input_support_red);
            viewHolder.fl_paint.setBackgroundResource(R.drawable.shape_solidfc6f8b_corner25);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The listener reads the type field at tap time rather than bind time, so the
                // event can carry a newer type than the colors currently shown.
                EventBus.getDefault().post(new SupportClickEvent(type));
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View ll_bg;
        View fl_paint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fl_paint = itemView.findViewById(R.id.fl_paint);
            ll_bg = itemView.findViewById(R.id.ll_bg);
        }
    }

    /**
     * Affects rows bound afterwards and every later tap; it does not refresh the list by itself.
     */
    public void setType(int type) {
        this.type = type;
    }
}
