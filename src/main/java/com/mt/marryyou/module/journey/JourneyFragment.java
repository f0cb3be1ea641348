/*
 * Shows a web page whose title bar changes with scrolling. It adds up the web view's vertical
 * scroll in y and passes the running total to AppUtil.transparentTitleBarWhenScroll on every
 * scroll event. getInstance creates the fragment with an H5Bean in its arguments.
 */
package com.mt.marryyou.module.journey;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.H5Bean;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.widget.ObservableWebView;

public class JourneyFragment extends JourneyBaseFragment {
    /**
     * Running total of vertical scroll. It starts at 0 for each new instance.
     */
    private int y;

    @Override public int getLayoutRes() {
        return R.layout.activity_journey_detail;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dx, int dy) {
                // dy is a change rather than a position, so summing the changes gives the current
                // offset. For example, scrolls of 30 then -10 leave y at 20.
                y += dy;
                AppUtil.transparentTitleBarWhenScroll(getActivity(),
                        title_bar,
                        y,
                        getResources().getColor(R.color.title_bar_color));
            }
        });
    }

    public static JourneyBaseFragment getInstance(H5Bean h5Bean) {
        JourneyBaseFragment fragment = new JourneyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_key_info", h5Bean);
        fragment.setArguments(bundle);
        return fragment;
    }
}
