/*
 * A guide-view overlay component. getView inflates the overlay layout and makes a tap anywhere on
 * it dismiss the attached Guide. The other methods return fixed placement values. setGuide must be
 * called before a tap can close anything.
 */
package com.mt.marryyou.module.main.layer;

import android.view.LayoutInflater;
import android.view.View;

import com.blog.www.guideview.Component;
import com.blog.www.guideview.Guide;
import com.peltaza.R;

/**
 * Component的简单实现
 */
public class SimpleComponent implements Component {

    private Guide guide;

    /**
     * 自定义的提示布局
     */
    @Override
    public View getView(LayoutInflater inflater) {

        // Inflated with a null root, so layout params on the layout's root element are not applied
        // by this call.
        View ll = inflater.inflate(R.layout.layer_nointerest, null);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before setGuide has run, the guide is null and a tap does nothing.
                if (guide != null) {
                    guide.dismiss();
                }
            }
        });
        return ll;
    }

    /**
     * 提示布局显示的定位点
     */
    @Override
    public int getAnchor() {
        return 1;
    }

    /**
     * 提示布局的显示的相对于anchor的方向
     */
    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    public void setGuide(Guide guide) {
        this.guide = guide;
    }
}
