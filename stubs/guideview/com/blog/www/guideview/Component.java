// Stand-in for GuideView's Component: a view placed beside the highlighted target of a guide.
package com.blog.www.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * getAnchor: the side of the target the view goes to, 1 left, 2 right, 3 above, 4 below, 5 over it.
 * getFitPosition: how it lines up along that side, 16 with the target's start, 32 with its end, 48 centred.
 * The offsets are in dp.
 */
public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
