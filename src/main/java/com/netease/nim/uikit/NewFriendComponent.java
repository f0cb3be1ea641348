/*
 * Supplies the view and placement values for a guide overlay: it inflates the new-friend layout
 * and dismisses the guide when the confirm button is tapped. The anchor, fit position and offsets
 * it reports are fixed values.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.selmetix.base.utils.BaseComponent;
import com.selmetix.base.utils.DisplayUtil;

public class NewFriendComponent extends BaseComponent {

    private Context context;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.msg_component_new_friend, null);
        // The context captured here is what getXOffset uses to convert dp, so getView must run
        // before getXOffset.
        context = view.getContext();
        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide comes from the base class and is checked because it may not be set
                // when the tap happens.
                if (guide != null) {
                    guide.dismiss();
                }
            }
        });
        return view;
    }

    @Override
    public int getAnchor() {
        return 3;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        // A 4dp horizontal offset, converted to pixels for the current screen density.
        return DisplayUtil.dip2px(context, 4.0F);
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
