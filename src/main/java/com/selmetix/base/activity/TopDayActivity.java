/*
 * Lets the user pick days to pin from a set of months, one month per page in a ViewPager. onCreate
 * builds the views and fetches the data with GetTopDayTask. The fetch result fills the header with
 * the day count and abode. It builds one TopDayItemLayout per month, padded with leading blank
 * cells, and gives those layouts to the pager adapter. Page changes and arrow clicks keep
 * mCurrentPosition, the year-month label and the arrow states in step. Each month layout receives
 * this activity as its Callback, whose canSelect caps the selection at the available days. Confirm
 * checks the selection and real-name certification, then posts the chosen dates with the fetched
 * ids and, on success, may mark the stored user as pinned.
 */
package com.selmetix.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.R;
import com.selmetix.base.adapter.TopDayPagerAdapter;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.layout.TopDayInfoHeaderLayout;
import com.selmetix.base.layout.TopDayItemLayout;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.GetTopDayResponse;
import com.selmetix.base.response.PostTopDayResponse;
import com.selmetix.base.task.GetTopDayTask;
import com.selmetix.base.task.PostTopDayTask;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class TopDayActivity extends BaseActivity implements TopDayItemLayout.Callback, View.OnClickListener {
    LoadingLayout layout_loading;
    ViewPager viewpager_calendar;
    ImageView iv_left_arrow;
    ImageView iv_right_arrow;
    TopDayInfoHeaderLayout layout_topday_header;
    TextView tv_cur_year_month;

    GetTopDayTask mGetTopDayTask;
    PostTopDayTask mPostTopDayTask;
    private TopDayPagerAdapter mTopDayPagerAdapter;
    /**
     * Index of the shown month. It is written in onPageSelected and read by the arrow clicks.
     */
    private int mCurrentPosition;
    /**
     * Null until the fetch succeeds; onPageSelected checks for null before reading it.
     */
    private GetTopDayResponse mGetTopDayResponse;

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("置顶时间选择");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_top_day);
        initView();
        mGetTopDayTask = new GetTopDayTask(getActivity());
        // Runs after initView, so the success listener finds every view it fills already bound.
        mGetTopDayTask.getTopDay(listener);
        mPostTopDayTask = new PostTopDayTask(getActivity());
    }

    private void initView() {
        viewpager_calendar = findViewById(R.id.viewpager_calendar);
        iv_left_arrow = findViewById(R.id.iv_left_arrow);
        iv_right_arrow = findViewById(R.id.iv_right_arrow);
        iv_left_arrow.setOnClickListener(this);
        iv_right_arrow.setOnClickListener(this);

        mTopDayPagerAdapter = new TopDayPagerAdapter(getActivity());
        viewpager_calendar.setAdapter(mTopDayPagerAdapter);
        viewpager_calendar.addOnPageChangeListener(onPageChangeListener);
        layout_topday_header = findViewById(R.id.layout_topday_header);
        tv_cur_year_month = findViewById(R.id.tv_cur_year_month);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts selections across all months, not just the visible one.
                int selectedCount = getSelectedCount();
                if (selectedCount == 0) {
                    ToastUtil2.showToast(getActivity(), "请您选择合适的置顶日期");
                    return;
                }
                // 判断用户是否实人认证
                if (!UserInfoUtil.isRealCertification(getActivity())) {
                    // Users without real-name certification go to the ID check screen and nothing
                    // is posted, so they must confirm again after returning.
                    ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
                    return;
                }
                LoadingDialogHelper.showOpLoading(getActivity());
                // Dates are gathered month by month in page order, then in each layout's
                // getSelectedDay order.
                List<GetTopDayResponse.Day> selectedDays = getSelectedDays();
                List<String> date = new ArrayList<>();
                for(GetTopDayResponse.Day aDay : selectedDays) {
                   date.add(aDay.getDate());
                }

                // The ids come from the fetched response and are sent together with the chosen
                // dates.
                mPostTopDayTask.postTopDay(date, mGetTopDayResponse.getItems().getIds(), mPostTopDayListener);
            }
        });

        // 初始的时候，左箭头为false，右箭头为true
        iv_left_arrow.setActivated(false);
        // Matches the state onPageSelected gives page 0.
        iv_right_arrow.setActivated(true);
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentPosition = position;
            if (mGetTopDayResponse != null) {
                // The position indexes the dates list directly because the pages are built one per
                // Date, in list order.
                int year = mGetTopDayResponse.getItems().getDates().get(position).getYear();
                int month = mGetTopDayResponse.getItems().getDates().get(position).getMonth();
                tv_cur_year_month.setText(year + "年" + month + "月");
            }
            // The first page turns the left arrow off and the last page turns the right arrow off.
            // With three months, position 1 leaves both on. Position 0 is checked first, so a
            // single month shows left off and right on.
            if(position == 0) {
                iv_left_arrow.setActivated(false);
                iv_right_arrow.setActivated(true);
            }else {
                if(position == mTopDayPagerAdapter.getCount() - 1) {
                    iv_left_arrow.setActivated(true);
                    iv_right_arrow.setActivated(false);
                }else {
                    iv_left_arrow.setActivated(true);
                    iv_right_arrow.setActivated(true);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * The same list is handed to the pager adapter and is scanned for selection counts and
     * selected days.
     */
    private List<TopDayItemLayout> mItemLayouts = new ArrayList<>();
    private BaseLayout.OnLoadListener<GetTopDayResponse> listener = new BaseLayout.OnLoadListener<GetTopDayResponse>() {

        @Override
        public void onSuccess(GetTopDayResponse response) {
            mGetTopDayResponse = response;
            // 初始化时间
            if (!CollectionUtil.isEmpty(mGetTopDayResponse.getItems().getDates())) {
                int year = mGetTopDayResponse.getItems().getDates().get(0).getYear();
                int month = mGetTopDayResponse.getItems().getDates().get(0).getMonth();
                tv_cur_year_month.setText(year + "年" + month + "月");
            }

            GetTopDayResponse.Items items = response.getItems();
            String abode = items.getAbode();
            int days = items.getDays();
            layout_topday_header.setData(days, abode);
            // Cleared so the list mirrors only this response.
            mItemLayouts.clear();
            List<GetTopDayResponse.Date> dates = items.getDates();
            if (!CollectionUtil.isEmpty(dates)) {
                for (GetTopDayResponse.Date date : dates) {
                    TopDayItemLayout topDayItemLayout = new TopDayItemLayout(getActivity());
                    topDayItemLayout.setCallback(TopDayActivity.this);
                    List<GetTopDayResponse.Day> dayList = date.getDays();

                    // 处理日期，将日期默认扩充到每月一号为止，同时标记。每月一号是星期几，则在它之前加几个空格
                    GetTopDayResponse.Day day = dayList.get(0);
                    int week = day.getWeek();
                    List<GetTopDayResponse.Day> dayDatas = new ArrayList<>();
                    for (int i = 0; i < week; i++) {
                        GetTopDayResponse.Day vDay = new GetTopDayResponse.Day();
                        vDay.setDate("- ");
                        vDay.setDisable(true);
                        dayDatas.add(vDay);
                    }
                    // Inserted in place at the front of the response's own list, so setDate
                    // receives the padded days.
                    dayList.addAll(0, dayDatas);
                    topDayItemLayout.setDate(date);
                    mItemLayouts.add(topDayItemLayout);
                }
            }
            // Rebuilds the pages after the layouts are replaced.
            mTopDayPagerAdapter.setItems(mItemLayouts);
            mTopDayPagerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(ErrorBean errorBean) {

        }
    };

    private BaseLayout.OnLoadListener<PostTopDayResponse> mPostTopDayListener = new BaseLayout.OnLoadListener<PostTopDayResponse>() {

        @Override
        public void onSuccess(PostTopDayResponse response) {
            LoadingDialogHelper.hideOpLoading();
            // The stored user is marked pinned only when user_top is 1. The success toast and
            // finish happen either way.
            if (response.getItems() != null && response.getItems().getUser_top() == 1) {
                // 用户当前有置顶
                UserInfo userInfo = UserRepo.getInstance().get(getActivity());
                userInfo.getExt().setUser_top(1);
                UserRepo.getInstance().store(getActivity(), userInfo);
            }
            ToastUtil2.showToast(getActivity(), "置顶设置成功");
            ActivityUtil.finish(getActivity());
        }

        @Override
        public void onError(ErrorBean errorBean) {

        }
    };

    /**
     * Callback check before a day is added. With days at 3 and three days already chosen, the next
     * pick is refused with the limit toast, while two chosen still allows it. When days is 0,
     * every pick is refused with the purchase toast.
     */
    @Override
    public boolean canSelect() {
        // 判断是否小于置顶天数
        int days = mGetTopDayResponse.getItems().getDays();
        if(days == 0) {
            ToastUtil2.showToast(getActivity(), "您的剩余天数不足，请购买后选择日期");
            return false;
        }

        int selectedCount = getSelectedCount();
        if (selectedCount >= days) {
            ToastUtil2.showToast(getActivity(), "您添加的置顶日期已达上限");
            return false;
        }
        return true;
    }

    /**
     * Sums the size of each month's getSelectedDay result.
     */
    public int getSelectedCount() {
        int selectedCount = 0;
        for (TopDayItemLayout topDayItemLayout : mItemLayouts) {
            List<GetTopDayResponse.Day> selectedDay = topDayItemLayout.getSelectedDay();
            selectedCount += selectedDay.size();
        }
        return selectedCount;
    }

    public List<GetTopDayResponse.Day> getSelectedDays() {
        final List<GetTopDayResponse.Day> selectedDays = new ArrayList<>();
        for (TopDayItemLayout topDayItemLayout : mItemLayouts) {
            List<GetTopDayResponse.Day> selectedDay = topDayItemLayout.getSelectedDay();
            selectedDays.addAll(selectedDay);
        }
        return selectedDays;
    }

    /**
     * Releases both tasks after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGetTopDayTask != null) {
            mGetTopDayTask.onDestroy();
        }

        if (mPostTopDayTask != null) {
            mPostTopDayTask.onDestroy();
        }
    }

    /**
     * An arrow acts only while activated, and the target page is also bounds-checked against 0 and
     * the number of month layouts. setCurrentItem then fires onPageSelected, which updates
     * mCurrentPosition and both arrows.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left_arrow) {
            if (iv_left_arrow.isActivated()) {
                int current = mCurrentPosition - 1;
                if (current >= 0) {
                    viewpager_calendar.setCurrentItem(current);
                }
            }
        } else if (v.getId() == R.id.iv_right_arrow) {
            if(iv_right_arrow.isActivated()) {
                int current = mCurrentPosition + 1;
                if (current < mItemLayouts.size()) {
                    viewpager_calendar.setCurrentItem(current);
                }
            }
        }
    }
}
