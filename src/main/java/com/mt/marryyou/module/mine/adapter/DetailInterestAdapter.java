/*
 * Shows Tag items as titles, and marks the selected ones with a check image and fake-bold text.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.Tag;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

public class DetailInterestAdapter extends QuickAdapter<Tag> {

    public DetailInterestAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Tag item) {
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title,item.getContent());
        TextPaint tp = tv_title.getPaint();
        View iv_selected = helper.getView(R.id.iv_selected);
        // Any value other than 1 counts as unselected. Both branches set the visibility and the
        // bold flag because rows are recycled.
        if (item.getIsSelected()==1){
            iv_selected.setVisibility(View.VISIBLE);
            tp.setFakeBoldText(true);
        }else{
            iv_selected.setVisibility(View.GONE);
            tp.setFakeBoldText(false);
        }
    }


    /** Inserts item at index (the old module puts an entry first); QuickAdapter only appends. */
    public void add(int index, Tag item) {
        // index must be from 0 to the current size, or the list add throws
        // IndexOutOfBoundsException.
        getData().add(index, item);
        notifyDataSetChanged();
    }
}
