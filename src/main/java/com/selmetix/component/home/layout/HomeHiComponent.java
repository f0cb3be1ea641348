/*
 * Describes one step of a guideview overlay: the anchor, fit position and offsets are constants
 * read by Guide, and getView inflates the overlay content. Tapping anywhere on that content
 * dismisses the Guide passed in through setGuide.
 */
package com.selmetix.component.home.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blog.www.guideview.Component;
import com.blog.www.guideview.Guide;
import com.selmetix.component.home.R;

public class HomeHiComponent implements Component {
    private ImageView ivg;
    private Context context;
    private Guide guide;
    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 100;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.layout_home_hi,null);
        context=view.getContext();
        ivg=view.findViewById(R.id.ivg);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an earlier setGuide call the tap does nothing, so the guide must be set
                // before this content is shown.
                if (guide!=null){
                    guide.dismiss();
                }
            }
        });
        return view;
    }

    public void setGuide(Guide guide) {
        this.guide = guide;
    }
}
