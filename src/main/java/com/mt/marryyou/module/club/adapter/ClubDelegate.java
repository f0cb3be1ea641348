/*
 * Renders Club items as list rows and reports taps as EventBus events instead of handling them
 * here. Each bind loads the club image with Glide and fills the name, address and counts. It sets
 * the join button's label and activated state from the club's praise flag. It then replaces three
 * click listeners. Each listener posts an event carrying the club id captured at bind time: one
 * for the join button, one for the praise area and one for the whole row.
 */
package com.mt.marryyou.module.club.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.module.club.bean.Club;
import com.mt.marryyou.module.club.event.ClubItemClickEvent;
import com.mt.marryyou.module.club.event.JoinClickEvent;
import com.mt.marryyou.module.club.event.PraiseClickEvent;
import com.selmetix.baselib.adapter.DisplayItem;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ClubDelegate extends AdapterDelegate<List<DisplayItem>> {

    private Activity mActivity;
    private LayoutInflater mLayoutInflater;

    public ClubDelegate(Activity activity) {
        this.mActivity = activity;
        mLayoutInflater = activity.getLayoutInflater();
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        // Any item that is a Club is handled here; the cast in the bind depends on this check.
        return items.get(position) instanceof Club;
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        int layoutResId = R.layout.item_club;
        return new ViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        final ViewHolder vh = (ViewHolder) holder;
        final Club club = (Club) items.get(position);
        final String cId = club.getId();
        // Glide is tied to the activity and loads into the recycled ImageView, so a rebind
        // replaces whatever image the holder showed before.
        Glide.with(mActivity).load(club.getUrl())
                .into(vh.iv);
        vh.tv_name.setText(club.getTitle());
        vh.tv_addr.setText(club.getAddress());
        // Counts are shown with the 人 suffix, so a view count of 15 displays as 15人.
        vh.tv_view_num.setText(club.getView_num() + "人");
        vh.tv_praise_num.setText(club.getPraise_num() + "人");
        int code = club.getIs_praise();
        // An is_praise value of 1 shows the leave label with the button not activated. Any other
        // value, including 0, shows the join label with the button activated.
        if (code == 1) {
            vh.tv_join.setText("取消加入");
            vh.tv_join.setActivated(false);
        } else {
            vh.tv_join.setText("加入圈子");
            vh.tv_join.setActivated(true);

        }
        // Listeners are set again on every bind, so a recycled holder posts the id of the club it
        // now shows, not of an earlier one.
        vh.tv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the activated state set at bind: true when the join label is
                // shown, false when the leave label is shown. Receivers use it to tell a join tap
                // from a leave tap.
                EventBus.getDefault().post(new JoinClickEvent(cId, vh.tv_join.isActivated()));
            }
        });
        vh.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the club id is sent; the praise count on screen is not changed here.
                EventBus.getDefault().post(new PraiseClickEvent(cId));
            }
        });
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row anywhere outside the two buttons reports the club id for
                // navigation by the event's receiver.
                EventBus.getDefault().post(new ClubItemClickEvent(cId));
            }
        });


    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_addr)
        TextView tv_addr;
        @BindView(R.id.tv_view_num)
        TextView tv_view_num;
        @BindView(R.id.tv_praise_num)
        TextView tv_praise_num;
        @BindView(R.id.tv_join)
        TextView tv_join;
        @BindView(R.id.ll_praise)
        View ll_praise;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
