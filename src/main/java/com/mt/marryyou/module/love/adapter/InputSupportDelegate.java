/*
 * Adds a "support" row to a RecyclerView built from DisplayItem lists: the delegate claims every
 * InputSupport item, inflates its layout and colours it from a shared type value. A type of 0
 * gives the blue drawables and any other value the red ones. Tapping a row posts a
 * SupportClickEvent carrying the type on the default EventBus. Call setType before rows are bound,
 * or rebind them afterwards, for the colours to match.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.module.love.bean.InputSupport;
import com.mt.marryyou.module.main.event.SupportClickEvent;
import com.selmetix.baselib.adapter.DisplayItem;

import de.greenrobot.event.EventBus;

import java.util.List;

public class InputSupportDelegate extends AdapterDelegate<List<DisplayItem>> {

    /**
     * Shared by every row this delegate binds; 0 means blue, any other value red.
     */
    private int type = 0;
    private LayoutInflater mLayoutInflater;

    public InputSupportDelegate(Activity activity) {
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof InputSupport;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_input_support, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ViewHolder vh = (ViewHolder) holder;
        InputSupport support = (InputSupport) items.get(position);
        // The item's own fields are not used; the colours depend only on the delegate's type.
        if (type == 0) {
            vh.ll_bg.setBackgroundResource(R.drawable.bg_input_support_blue);
            vh.fl_paint.setBackgroundResource(R.drawable.shape_solid5d57ec_corner25);
        } else {
            vh.ll_bg.setBackgroundResource(R.drawable.bg_input_support_red);
            vh.fl_paint.setBackgroundResource(R.drawable.shape_solidfc6f8b_corner25);
        }
        // The listener reads the type field when tapped, not when bound, so after setType the
        // event carries the new type even if the row still shows the old colours.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               EventBus.getDefault().post(new SupportClickEvent(type));
                                           }
                                       }
        );
    }

    /**
     * Does not rebind anything; the adapter must be notified for bound rows to change colour.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Keeps the background and paint views found once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        View fl_paint;
        View ll_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            fl_paint = itemView.findViewById(R.id.fl_paint);
            ll_bg = itemView.findViewById(R.id.ll_bg);


        }
    }
}
