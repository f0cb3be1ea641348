/*
 * Lets the user pick a city and returns it to the caller as the "extra_key_city" result extra,
 * either the device's located city or one tapped in a grid of cities loaded through the presenter.
 * On create it shows a locating label, starts a location request and asks the presenter for
 * cities, which come back through onLoadCitysReturn or showNetworkError. Grid taps arrive as
 * TextItemClick events on the EventBus, which is registered only between onResume and onPause.
 * mLocateSuccess is shared by the location callbacks and the label's click handler, and decides
 * whether a tap returns the city or locates again.
 */
package com.mt.marryyou.module.club;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.club.adapter.CityTextAdapter;
import com.mt.marryyou.module.club.adapter.GridDivisionItemDecoration;
import com.mt.marryyou.module.club.bean.ClubCity;
import com.mt.marryyou.module.club.bean.PlaceholderDisplayItem;
import com.mt.marryyou.module.club.event.TextItemClick;
import com.mt.marryyou.module.club.presenter.ClubCitysPresenter;
import com.mt.marryyou.module.club.response.ClubCityResponse;
import com.mt.marryyou.utils.BaiduMapHelper;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.baselib.adapter.DisplayItem;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ClubCitysActivity extends BaseMvpActivity<ClubCitysView, ClubCitysPresenter> implements ClubCitysView {

    /**
     * Set true only by a successful location callback and false after an error, so a tap on the
     * label after a failure retries instead of returning the failure text as a city.
     */
    private boolean mLocateSuccess;

    @Override
    public void setTitle() {
        tvTitle.setText("选择城市");
        tvLeft.setImageResource(R.drawable.mu_icon_x);
    }

    @NonNull
    @Override
    public ClubCitysPresenter createPresenter() {
        return new ClubCitysPresenter();
    }

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_location_city)
    TextView tv_location_city;
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;

    /**
     * Label text while a location request is pending; the click handler compares the label against
     * it to tell a pending request from a result.
     */
    private static final String LOCATING = "正在定位...";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_citys);
        ButterKnife.bind(this);
        // The label shows the locating text before locate() starts, so a tap before any callback
        // only toasts.
        tv_location_city.setText(LOCATING);
        locationBtnClick();
        locate();
        mLayoutManager.showLoading();


        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // The last position spans all three columns so the placeholder item appended after the
        // cities fills its own row; with 7 items, positions 0 to 5 take span 1 and position 6
        // takes span 3. The lookup reads mTextAdapter, which is assigned below before the adapter
        // is set and layout can run.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == mTextAdapter.getItemCount() - 1) {
                    return 3;
                }
                return 1;
            }
        });
        rv.setLayoutManager(manager);
        mTextAdapter = new CityTextAdapter(this);
        rv.addItemDecoration(new GridDivisionItemDecoration(DisplayUtil.dip2px(getContext(), 25), true));

        rv.setAdapter(mTextAdapter);

        getCitys();
    }

    private void locationBtnClick() {
        tv_location_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String city = tv_location_city.getText().toString();
                if (city.equals(LOCATING)) {
                    ToastUtil.showToast(getContext(), LOCATING);
                    return;
                }
                // After a successful fix the displayed city is returned as the result; otherwise
                // the label is reset and location is requested again.
                if (mLocateSuccess) {
                    Intent data = new Intent();
                    data.putExtra("extra_key_city", city);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                } else {
                    tv_location_city.setText(LOCATING);
                    locate();
                }
            }
        });
    }

    /**
     * 定位
     */
    public void locate() {
        BaiduMapHelper.getInstance().startLocation(this, new BaiduMapHelper.LocationListener() {
            @Override
            public void onReceiveLocationSuccess(BaiduMapHelper.LocationInfo locationInfo) {

                String city = locationInfo.getCity();
                // Drops a trailing "市" so "上海市" is shown and returned as "上海".
                if (city.endsWith("市")) {
                    city = city.substring(0, city.length() - 1);
                }
                tv_location_city.setText(city);
                mLocateSuccess = true;
            }

            @Override
            public void onReceiveLocationError(int errCode) {
                tv_location_city.setText("定位失败");
                mLocateSuccess = false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The subscription lasts only while the activity is resumed, so grid taps are handled only
        // then.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    CityTextAdapter mTextAdapter;

    /**
     * Handles a grid tap by treating the item at that position as a ClubCity and returning its
     * region under the same extra key used for the located city.
     */
    public void onEventMainThread(TextItemClick event) {
        int position = event.getPosition();
        ClubCity city = (ClubCity) mTextAdapter.getItem(position);
        Intent data = new Intent();
        data.putExtra("extra_key_city", city.getRegion());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void getCitys() {
        presenter.getCitys();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared location helper when the activity is destroyed.
        BaiduMapHelper.getInstance().onDestory();
    }

    @Override
    public void showNetworkError() {
        mLayoutManager.showError();
    }

    @Override
    public void onLoadCitysReturn(ClubCityResponse response) {
        // An error code of 0 means success; the items are copied into a new list so one
        // placeholder can be appended as the final item, which the span lookup widens to a full
        // row.
        if (response.getErrCode() == 0) {
            List<DisplayItem> itemList = new ArrayList<>();
            for (DisplayItem displayItem : response.getItems()) {
                itemList.add(displayItem);
            }
            //占位item
            itemList.add(new PlaceholderDisplayItem());
            mTextAdapter.addAll(itemList);
            mLayoutManager.showContent();
        } else {
            // On failure the server message is shown and the loading layout switches to its error
            // view.
            showError(response.getErrMsg());
            mLayoutManager.showError();
        }
    }
}
