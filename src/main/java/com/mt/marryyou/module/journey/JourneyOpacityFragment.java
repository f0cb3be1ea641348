/*
 * Journey fragment that uses the activity_journey_detail_opacity_titlebar layout and has no scroll
 * handling. getInstance stores the H5Bean under "extra_key_info", the same key JourneyFragment
 * uses.
 */
package com.mt.marryyou.module.journey;

import android.os.Bundle;

import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.H5Bean;

public class JourneyOpacityFragment extends JourneyBaseFragment {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_journey_detail_opacity_titlebar;
    }

    public static JourneyBaseFragment getInstance(H5Bean h5Bean) {
        JourneyBaseFragment fragment = new JourneyOpacityFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_key_info", h5Bean);
        fragment.setArguments(bundle);
        return fragment;
    }
}
