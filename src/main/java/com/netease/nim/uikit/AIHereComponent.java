/*
 * Supplies the inflated view and placement values for a guide overlay component; tapping the
 * view's next button dismisses the inherited guide when one is set.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.selmetix.base.utils.BaseComponent;
import com.selmetix.view.DisplayUtil;

public class AIHereComponent extends BaseComponent {

    private Context context;

    @Override
    public View getView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.msg_component_ai, null);
        // The context is kept so getXOffset can turn 4dp into pixels; until getView has run it
        // stays null and the offset is 0.
        context = v.getContext();
        View tvNext = v.findViewById(R.id.tv_next);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guide != null) {
                    guide.dismiss();
                }
            }
        });
        return v;
    }

    @Override
    public int getAnchor() {
        return 3;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return context != null ? DisplayUtil.dip2px(context, 4.0F) : 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
