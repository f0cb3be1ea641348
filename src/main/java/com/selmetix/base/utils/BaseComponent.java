package com.selmetix.base.utils;

import com.blog.www.guideview.Component;
import com.blog.www.guideview.Guide;

/**
 * A guide bubble component that knows the guide showing it, so its own buttons can dismiss it.
 */
public abstract class BaseComponent implements Component {
    protected Guide guide;

    public void setGuide(Guide guide) {
        this.guide = guide;
    }
}
