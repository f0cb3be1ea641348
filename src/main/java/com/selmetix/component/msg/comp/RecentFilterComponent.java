/*
 * Supplies BaseComponent with a view inflated from msg_component_recent_filter, plus fixed
 * placement values: anchor 4, fit position 48, and zero X and Y offsets.
 */
package com.selmetix.component.msg.comp;

import android.view.LayoutInflater;
import android.view.View;

import com.selmetix.base.utils.BaseComponent;
import com.selmetix.component.msg.R;

public class RecentFilterComponent extends BaseComponent {
    @Override
    public View getView(LayoutInflater inflater) {
        // With a null parent, the layout parameters on the XML root are not applied.
        return inflater.inflate(R.layout.msg_component_recent_filter,null);
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }


}
