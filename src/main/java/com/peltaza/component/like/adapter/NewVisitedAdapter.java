/*
 * Binds VisitedListItem entries to RecyclerView rows inflated from layout_visited_list_item. The
 * constructor copies the given entries into the adapter's own ArrayList, and both getItemCount and
 * onBindViewHolder read only that copy. Adding to or removing from the caller's list later never
 * reaches the adapter. Each bind fills the second description line with the user's education and
 * the third with a fixed visit-time text.
 */
package com.peltaza.component.like.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.component.like.R;
import com.peltaza.component.like.bean.VisitedListItem;
import com.peltaza.component.like.listener.NewVisitedListener;

import java.util.ArrayList;
import java.util.List;

public class NewVisitedAdapter extends RecyclerView.Adapter<NewVisitedAdapter.ViewHolder> {

    private List<VisitedListItem> list = new ArrayList<>();
    private Context mContext;
    private NewVisitedListener listener;

    /**
     * The list passed in must not be null, since addAll throws on null; only the references are
     * copied, so the items themselves are shared with the caller.
     */
    public NewVisitedAdapter(Context mContext, List<VisitedListItem> list) {
        this.mContext = mContext;
        if(! this.list.isEmpty()){
            this.list.clear();
        }
        this.list.addAll(list);
    }

    public void onClickListener(NewVisitedListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_visited_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position comes from RecyclerView and stays below getItemCount; if item.getUser() returns
        // null, the next line throws.
        VisitedListItem item = list.get(position);
        StringBuilder descBuilder = new StringBuilder();
        descBuilder.append(item.getUser().getEducation());
        holder.tv_des2.setText(descBuilder);
        holder.tv_des3.setText("1小时前访问");
        holder.bt_lookme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Looks up the row's views once when it is created, so each bind reuses them without calling
     * findViewById again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mHeadView;
        TextView tv_des1,tv_des2,tv_des3;
        Button bt_lookme;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadView = itemView.findViewById(R.id.mHeadView);
            tv_des1 = itemView.findViewById(R.id.tv_des1);
            tv_des2 = itemView.findViewById(R.id.tv_des2);
            tv_des3 = itemView.findViewById(R.id.tv_des3);
            bt_lookme = itemView.findViewById(R.id.bt_lookme);
        }
    }
}
