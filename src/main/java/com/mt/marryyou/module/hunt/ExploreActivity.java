/*
 * Hosts a MainExploreFragment under a title bar that fades in as the fragment reports its scroll
 * offset through onScrollY. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, so a CloseActivityEvent posted while it is alive closes it.
 */
package com.mt.marryyou.module.hunt;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.main.view.impl.MainExploreFragment;
import com.selmetix.base.utils.DisplayUtil;

import de.greenrobot.event.EventBus;

public class ExploreActivity extends BaseActivity implements MainExploreFragment.OnScrollListener {
    @BindView(R.id.title_bar)
    View title_bar;
    private MainExploreFragment fragment;

    @Override
    public void setTitle() {
        tvTitle.setText("专区");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.hunt_activity_prefecture);
        fragment = new MainExploreFragment();
        changeFragment(fragment, false);
    }

    /**
     * Runs on the main thread; the isFinishing check skips a second finish when the activity is
     * already closing.
     */
    public void onEventMainThread(CloseActivityEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }

    @OnClick(R.id.tv_left)
    public void onClick(View view) {
        finish();
    }

    /**
     * Handles three bands of scroll offset y: below the lower limit the bar is transparent and the
     * title hidden, between the limits both fade in linearly, and above the upper limit the bar
     * takes the title_bar_color resource with a fully opaque title.
     */
    @Override
    public void onScrollY(int y) {
        int topRefreshHeight = DisplayUtil.dip2px(this, 50);
        int maxRefreshHeight = DisplayUtil.dip2px(this, 150);
        //渐变距离
        if (y >= topRefreshHeight && y <= maxRefreshHeight) {
            // Say the limits come out as 100 and 300 px: y = 200 gives percent 0.5, alpha 127, hex
            // "7f" and colour "#7f1f1f1f"; y = 105 gives alpha 6 and hex "6", padded to "06" so
            // parseColor still gets eight hex digits.
            float space = y - topRefreshHeight;
            float percent = space / (maxRefreshHeight - topRefreshHeight);
            int alpha = (int) (255 * percent);
            String hexString = Integer.toHexString(alpha);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            String color = "#" + hexString + "1f1f1f";
            title_bar.setBackgroundColor(Color.parseColor(color));
            tvTitle.setAlpha(alpha / 255f);

        }
        //渐变距离以上
        if (y > maxRefreshHeight) {
            title_bar.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
            tvTitle.setAlpha(1);
        }
        //正常值
        if (y < topRefreshHeight) {
            title_bar.setBackgroundColor(0);
            tvTitle.setAlpha(0f);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
