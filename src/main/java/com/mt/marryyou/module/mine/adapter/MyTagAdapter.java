/*
 * Shows tags as strings in one of two modes. With the two-argument constructor there is no
 * selection map: at most 12 tags are shown and only their text is set. The four-argument
 * constructor marks each position whose tag equals one in extraSelectedTags, and convert then
 * styles selected and unselected tags differently.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.graphics.Color;

import com.peltaza.R;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyTagAdapter extends QuickAdapter<String> {
    ArrayList<String> extraSelectedTags;

    public MyTagAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public MyTagAdapter(Context context, int layoutResId, List<String> data, ArrayList<String> extraSelectedTags) {
        super(context, layoutResId, data);
        isSelected = new HashMap<>();
        this.extraSelectedTags = extraSelectedTags;
        // 初始化数据
        for (int i = 0; i < getData().size(); i++) {
            // If extraSelectedTags is null or empty, every position starts unselected.
            if (extraSelectedTags == null || extraSelectedTags.size() <= 0) {
                getIsSelected().put(i, false);
            } else {
                boolean isNotHere = true;
                // The search stops at the first match. For data ["a","b"] and extras ["b"], the
                // map becomes {0:false, 1:true}.
                for (int j = 0; isNotHere && j < extraSelectedTags.size(); j++) {
                    if (getData().get(i).equals(extraSelectedTags.get(j))) {
                        getIsSelected().put(i, true);
                        isNotHere = false;
                    }
                }
                if (isNotHere) {
                    getIsSelected().put(i, false);
                }
            }
        }
    }

    /**
     * Only the four-argument constructor sets this map. Whether it is null decides the mode for
     * getCount and convert.
     */
    private HashMap<Integer, Boolean> isSelected;

    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public int getCount() {
        // without selection state, show at most 12 tags
        return isSelected == null ? Math.min(12, data.size()) : super.getCount();
    }

    @Override
    protected void convert(BaseAdapterHelper helper, String item) {
        helper.setText(R.id.tv_tag, item);
        if (getIsSelected() != null) {
            // The map is built only from the data present at construction, so every position shown
            // needs an entry. A missing entry is null and fails when unboxed.
            if (getIsSelected().get(helper.getPosition())) {
                helper.setBackgroundRes(R.id.tv_tag, R.drawable.while_solid_cc9c33_stroke_bg);
                helper.setTextColor(R.id.tv_tag, Color.parseColor("#cc9c33"));
            } else {
                helper.setBackgroundRes(R.id.tv_tag, R.drawable.while_solid_dbdbdb_stroke_bg);
                helper.setTextColor(R.id.tv_tag, Color.parseColor("#808080"));
            }
        }
    }

}
