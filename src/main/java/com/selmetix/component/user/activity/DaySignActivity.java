/*
 * Shows the daily check-in screen: a seven-day strip of check-in slots, the U-coin balance and
 * streak, a check-in button, and two task lists (ordinary tasks and registration tasks). onCreate
 * binds the views and adapters and calls getData, and onResume calls getData again and reloads the
 * user. getData stamps today's date into nowDate, asks DaySignPresenter for the check-in list and
 * both task lists, and each callback updates its own part of the screen. The list callback stores
 * the response in oneItems and signList and then calls initShow, which reads those fields and
 * nowDate to draw the seven slots. Tapping a task either claims its reward (which reloads
 * everything) or routes to the screen that fulfils it.
 */
package com.selmetix.component.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.peltaza.base.custom.app.MainTab;
import com.peltaza.libs.loading.LoadingLayout;
import com.peltaza.libs.log.MLog;
import com.selmetix.base.bean.TaskInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.DaiyMsgEvent;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ShareUtil;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.base.widget.NoFlexibleListView;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.RegistTaskAdapter;
import com.selmetix.component.user.adapter.SignAdapter;
import com.selmetix.component.user.adapter.TaskAdapter;
import com.selmetix.component.user.bean.Sign;
import com.selmetix.component.user.https.presenter.DaySignPresenter;
import com.selmetix.component.user.https.response.DaySignListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 每日签到界面
 */
public class DaySignActivity extends LifecycleActivity {

    /**
     * Both task lists are set non-focusable in onCreate, and their rows report taps back through
     * the adapter listeners.
     */
    NoFlexibleListView lvListTask, lv_list_task_zero;
    private TextView tvAllU, tvAllDaily, tvDailyNow;
    /**
     * ivOne to ivSeven are the "signed" markers for the seven slots; initShow shows one only when
     * the matching Sign entry reports isSign(). ivQianDao is shown only after today's check-in is
     * done.
     */
    private ImageView ivOne, ivTwo, ivThree, ivFour, ivFive, ivSix, ivSeven, ivQianDao;
    private TextView tvMonthDateOne, tvMonthDateTwo, tvMonthDateThree, tvMonthDateFour,
            tvMonthDateFive, tvMonthDateSix, tvMonthDateSeven;
    /**
     * Per-slot reward text: "+" followed by the amount for a normal day, or "×" followed by the
     * amount when the day's multiple is 2.
     */
    private TextView tv_value_one, tv_value_two, tv_value_three, tv_value_four, tv_value_five,
            tv_value_six, tv_value_seven;
    /**
     * Per-slot double-reward badges, visible only when the matching Sign has multiple 2.
     */
    private TextView tv_double_one, tv_double_two, tv_double_three, tv_double_four, tv_double_five,
            tv_double_six, tv_double_seven;
    private LinearLayout ll_day_task, ll_new_task;
    private RecyclerView rlv_sign;
    private LoadingLayout layout_loading;

    /**
     * Created while the activity is being constructed and bound to this activity; every network
     * request on this screen goes through it.
     */
    private DaySignPresenter presenter = new DaySignPresenter(this);

    private SignAdapter signAdapter;

    /**
     * Replaced by each list response; initShow draws slots from indexes 0 to 6 only, so entries
     * beyond the seventh reach signAdapter but no fixed slot view.
     */
    List<Sign> signList = new ArrayList<>();

    /**
     * "MM.dd" text of the current date, filled by getTimeNow before each list request; it stays
     * empty until getData first runs.
     */
    private String nowDate = "";

    /**
     * taskAdapter holds task type 1 and registTaskAdapter holds task type 3, as requested in
     * getData.
     */
    private TaskAdapter taskAdapter;
    private RegistTaskAdapter registTaskAdapter;


    @Override
    protected void setTitle() {
        mTitleBar.setTitle("每日签到");
        mTitleBar.setTextColor(getResources().getColor(R.color.white));
        mTitleBar.setRightVisibility(View.VISIBLE);
        mTitleBar.setRightIcon(R.drawable.ic_daily_calendar);
        // The calendar icon opens the same route that daySign opens after a successful check-in.
        mTitleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/day_sign_fate_activity").navigation();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_sign);
        layout_loading = findViewById(R.id.layout_loading);
        // The loading state stays up until initShow receives a non-null check-in response;
        // doGetUser can switch it to the error state.
        layout_loading.showLoading();
        ll_day_task = findViewById(R.id.ll_day_task);
        ll_new_task = findViewById(R.id.ll_new_task);
        lvListTask = findViewById(R.id.lv_list_task);
        lvListTask.setFocusable(false);
        taskAdapter = new TaskAdapter(getActivity(), R.layout.item_day_sign_task_new);

        lv_list_task_zero = findViewById(R.id.lv_list_task_zero);
        lv_list_task_zero.setFocusable(false);
        registTaskAdapter = new RegistTaskAdapter(getActivity(), R.layout.item_day_regist_task_new);
        lv_list_task_zero.setAdapter(registTaskAdapter);

        ivOne = findViewById(R.id.iv_one);
        ivTwo = findViewById(R.id.iv_two);
        ivThree = findViewById(R.id.iv_three);
        ivFour = findViewById(R.id.iv_four);
        ivFive = findViewById(R.id.iv_five);
        ivSix = findViewById(R.id.iv_six);
        ivSeven = findViewById(R.id.iv_seven);
        tvMonthDateOne = findViewById(R.id.tv_month_date_one);
        tvMonthDateTwo = findViewById(R.id.tv_month_date_two);
        tvMonthDateThree = findViewById(R.id.tv_month_date_three);
        tvMonthDateFour = findViewById(R.id.tv_month_date_four);
        tvMonthDateFive = findViewById(R.id.tv_month_date_five);
        tvMonthDateSix = findViewById(R.id.tv_month_date_six);
        tvMonthDateSeven = findViewById(R.id.tv_month_date_seven);
        tv_value_one = findViewById(R.id.tv_value_one);
        tv_value_two = findViewById(R.id.tv_value_two);
        tv_value_three = findViewById(R.id.tv_value_three);
        tv_value_four = findViewById(R.id.tv_value_four);
        tv_value_five = findViewById(R.id.tv_value_five);
        tv_value_six = findViewById(R.id.tv_value_six);
        tv_value_seven = findViewById(R.id.tv_value_seven);
        tv_double_one = findViewById(R.id.tv_double_one);
        tv_double_two = findViewById(R.id.tv_double_two);
        tv_double_three = findViewById(R.id.tv_double_three);
        tv_double_four = findViewById(R.id.tv_double_four);
        tv_double_five = findViewById(R.id.tv_double_five);
        tv_double_six = findViewById(R.id.tv_double_six);
        tv_double_seven = findViewById(R.id.tv_double_seven);
        tvAllU = findViewById(R.id.tv_all_u);
        tvAllDaily = findViewById(R.id.tv_all_daily);
        tvDailyNow = findViewById(R.id.tv_daily_now);
        ivQianDao = findViewById(R.id.iv_qian_dao);
        rlv_sign = findViewById(R.id.rlv_sign);
        rlv_sign.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        signAdapter = new SignAdapter(getActivity());
        rlv_sign.setAdapter(signAdapter);

        // The button is enabled or disabled by initShow according to whether today is already
        // signed.
        tvDailyNow.setOnClickListener(v -> daySign());

        lvListTask.setAdapter(taskAdapter);
        // Both task adapters share the same rule: is_complete 1 claims the reward by record_id, 0
        // routes by task id, and any other value does nothing.
        taskAdapter.setOnTaskListener(new TaskAdapter.OnTaskListener() {
            @Override
            public void goDoTask(int position, TaskInfo item) {
                if (item.getIs_complete() == 1) {
                    //领取U币
                    dayTake(item.getRecord_id());
                } else if (item.getIs_complete() == 0) {
                    // 跳转界面
                    jump(item.getId());
                }

            }
        });
        // Uses the same is_complete rule as the ordinary task list, so the two listeners must be
        // kept in step.
        registTaskAdapter.setOnRegistTaskListener(new RegistTaskAdapter.OnRegistTaskListener() {
            @Override
            public void goDoRegistTask(int position, TaskInfo item) {
                if (item.getIs_complete() == 1) {
                    //领取U币
                    dayTake(item.getRecord_id());
                } else if (item.getIs_complete() == 0) {
                    // 跳转界面
                    jump(item.getId());
                }

            }
        });


        // onResume runs after onCreate, so on first launch getData is also triggered a second time
        // there.
        getData();
    }

    // 按任务id跳转到对应界面
    private void jump(int typeId) {
        MLog.t("DaySign").d("任务id=" + typeId);
        // Maps a task id to the screen that completes it. Ids with no case do nothing apart from
        // the log line. Tab targets go through backMain, and the other routes go through
        // jump(String, Bundle).
        switch (typeId) {
            // Ids 8 and 9 both lead to the Home tab.
            case 8:
            case 9:
                //首页
                backMain(MainTab.Home);
                break;
            case 10:
                //聊天
                backMain(MainTab.Chat);
                break;
            case 11:
                //发表动态
                jump("/trends/release_trends_activity", null);
                break;
            case 12:
                //动态
                backMain(MainTab.Dynamic);
                break;
            case 21:
                //上传视频
                Bundle bundle = new Bundle();
                // For id 21 the release screen gets a flag marking the sign-in origin plus a JSON
                // extra with type 2, e.g. extra_key_json = {"type":2}.
                bundle.putBoolean("come_from_sign_video", true);
                JSONObject obj = new JSONObject();
                obj.put("type", 2);
                bundle.putString("extra_key_json", obj.toJSONString());
                jump("/trends/release_trends_activity", bundle);
                break;
            case 22:
                //完善基本资料
                jump("/user/over_basic_user_info_activity", null);
                break;
            case 23:
                //做实人认证页
                jump("/user/do_real_certification_activity", null);
                break;
            case 24:
                //进行身份认证页
                jump("/user/id_number_auth_activity", null);
                break;
            case 25:
                //上传头像
                jump("/base/upload_avatar_dialog", null);
                break;
            case 30:
                //现在征婚
                String path = "pages/bindOpenId/bindOpenId?url=https%3A%2F%2Fmp.weixin.qq.com%2Fs%2FPzgmpqG73yyCSsWclREKIQ&uid="
                        + UserRepo.getInstance().get(getActivity()).getUser().getUid();
                // The path carries the current user's uid appended as a query parameter. This
                // reads UserRepo's stored user without a null check, unlike daySign.
                ShareUtil.INSTANCE.openWxMini(getActivity(), "YOUR_MINI_PROGRAM_ID", path);
                break;
            case 31:
                //跳转配图
                jump("/user/album_user_info_activity", null);
                break;
            case 32:
                //跳转编辑找对象
                jump("/user/over_spouse_user_info_activity", null);
                break;
            case 33:
                //跳转编辑关于我
                Bundle desBundle = new Bundle();
                // Opens the about-me editor with from = "about".
                desBundle.putString("from", "about");
                jump("/user/activity_edit_about_me_info", desBundle);
                break;
            case 34:
                //步骤编辑资料
                UserInfoUtil.goToEditInfoStep(this);
                break;
            case 35:
                //跳转招呼消息
                jump("/msg/activity_new_hi_settings", null);
                break;
            case 36:
                //步骤编辑找Ta
                UserInfoUtil.goToSpouseEditInfoStep(this);
                break;
        }
    }

    /**
     * Shared ARouter navigation helper; callers pass null when the target needs no extras.
     */
    private void jump(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    // 切换MainTab
    private void backMain(MainTab mainTab) {
        // The main activity receives the tab to select as a Serializable under "extra_main_tab".
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_main_tab", mainTab);
        jump("/app/main_activity", bundle);
    }

    // 签到
    private void daySign() {
        // The callback handles a completed check-in. It refreshes the check-in list, marks today
        // as signed in the stored user's ext data, posts DaiyMsgEvent so other listeners can
        // update, and opens the calendar screen.
        presenter.sign(false, (s) -> {
            // When no user is stored, the list refresh and the navigation are skipped; the config
            // check below still runs.
            final UserInfo user = UserRepo.getInstance().get(this);
            if (user != null) {
                getList();
                // The today-signed flag is written back through UserRepo.store, so other screens
                // reading the stored user see the check-in without a reload.
                if (user.getExt() != null) {
                    user.getExt().setToday_sign(true);
                    UserRepo.getInstance().store(getActivity(), user);
                }
                RxBus.getInstance().post(new DaiyMsgEvent());
                ARouter.getInstance().build("/user/day_sign_fate_activity").navigation();
            }

            // A config with seven_frog equal to 1 also opens the frog dialog after each successful
            // check-in.
            final ConfigRepo.Config config = ConfigRepo.getInstance().get(this);
            if (config != null && config.getSeven_frog() == 1) {
                ARouter.getInstance().build("/home/dialog_frog").navigation();
            }

            return null;
        });
    }

    /**
     * Latest check-in response. initShow treats null as "nothing loaded yet" and then leaves the
     * loading layout and all views untouched.
     */
    private DaySignListResponse.Items oneItems;

    // 获取签到列表
    private void getList() {
        // The response supplies the balance, streak, the today flag and the per-day Sign list; the
        // fields must be set before initShow runs because it reads them rather than taking
        // parameters.
        presenter.list(oneItems -> {
            this.oneItems = oneItems;
            signList = oneItems.getSign();
            initShow();
            return null;
        });
    }

    // 领取U币
    private void dayTake(int recordId) {
        // After a claim, getData reloads the balance, the slots and both task lists so the claimed
        // task's state updates.
        presenter.take(recordId, () -> {
            getData();
            return null;
        });
    }

    private void doGetUser() {
        // The callback given to getUserInfo switches the loading layout to its error state.
        presenter.getUserInfo(() -> {
            layout_loading.showError();
            return null;
        });
    }

    // 获取首页当前任务列表
    private void getData() {
        // nowDate is refreshed before the list request so that initShow compares slot days against
        // the current date, including after the date changes while the screen is open.
        getTimeNow();
        getList();
        //普通任务列表
        presenter.getTaskList(1, items -> {
            // A null or empty list hides the whole ordinary-task section instead of showing an
            // empty list.
            if (items.getList() != null && items.getList().size() > 0) {
                ll_day_task.setVisibility(View.VISIBLE);
                //普通任务
                taskAdapter.clear();
                // The adapter is cleared just before, so the rows are exactly the latest server
                // list.
                taskAdapter.replaceAll(items.getList());
            } else {
                ll_day_task.setVisibility(View.GONE);
            }
            return null;
        });
        //注册任务列表
        presenter.getTaskList(3, items -> {
            // Type 3 gets the same treatment: a null or empty list hides the registration-task
            // section.
            if (items.getList() != null && items.getList().size() > 0) {
                ll_new_task.setVisibility(View.VISIBLE);
                registTaskAdapter.clear();
                registTaskAdapter.replaceAll(items.getList());
            } else {
                ll_new_task.setVisibility(View.GONE);
            }
            return null;
        });
    }

    /**
     * Draws the header and the seven fixed slots from oneItems, signList and nowDate. The slot
     * views are only set for indexes present in signList, so with fewer than seven entries the
     * remaining slots keep their earlier or layout values.
     */
    private void initShow() {
        if (oneItems != null)
            layout_loading.showContent();

        if (oneItems != null) {
            if (oneItems != null) {
                tvAllU.setText("当前U币余额：" + oneItems.getU() + "U币");
                // The streak number is coloured by position. The prefix "已连续签到 " is 6 characters,
                // so for 12 days the text is "已连续签到 12 天", daysLength is 6 + 2 = 8, and the span
                // [6, 8) covers just "12".
                int daysLength = ("已连续签到 " + oneItems.getDays()).length();
                String days = oneItems.getDays() + "";
                SpannableStringBuilder style = new SpannableStringBuilder("已连续签到 " + days + " 天");
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2264")), 6, daysLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvAllDaily.setText(style);
            }
            // When today is already signed, the button is disabled, greyed out and relabelled
            // "明天再来", and the signed stamp is shown. Otherwise the active button style comes back
            // so a check-in can be made.
            if (oneItems.isToday()) {
                tvDailyNow.setEnabled(false);
                ivQianDao.setVisibility(View.VISIBLE);
                tvDailyNow.setBackgroundResource(R.drawable.btn_daily_over);
                tvDailyNow.setText("明天再来");
                tvDailyNow.setTextColor(getActivity().getResources().getColor(R.color.coloreC2C3C8));
            } else {
                tvDailyNow.setEnabled(true);
                ivQianDao.setVisibility(View.GONE);
                tvDailyNow.setBackgroundResource(R.drawable.btn_daily_now);
                tvDailyNow.setText("签到");
                tvDailyNow.setTextColor(getActivity().getResources().getColor(R.color.white));
            }
            // The horizontal RecyclerView gets the full list, while the loop below fills the seven
            // fixed slot views by index.
            signAdapter.replace(signList);
            for (int i = 0; i < signList.size(); i++) {
                // Each case applies the same three rules to its own views: the marker shows when
                // isSign() is true, the date reads "今天" when it matches today, and the value and
                // badge follow the multiple.
                switch (i) {
                    case 0: {
                        if (!signList.get(i).isSign()) {
                            ivOne.setVisibility(View.GONE);
                        } else {
                            ivOne.setVisibility(View.VISIBLE);
                        }
                        // A match is a suffix test on nowDate. With nowDate "03.07", a day of "07"
                        // or "03.07" both show "今天", and any other day shows its own text.
                        if (nowDate.endsWith(signList.get(i).getDay())) {
                            tvMonthDateOne.setText("今天");
                        } else {
                            tvMonthDateOne.setText(signList.get(i).getDay());
                        }

                        //是否为2倍
                        if (signList.get(i).getMultiple() == 2) {
                            // Worked case: a day with u 10 and multiple 2 shows "×10" with the
                            // double badge. With any other multiple it shows "+10" and hides the
                            // badge.
                            tv_value_one.setText("×" + signList.get(i).getU());
                            tv_double_one.setVisibility(View.VISIBLE);
                        } else {
                            tv_value_one.setText("+" + signList.get(i).getU());
                            tv_double_one.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 1: {
                        if (!signList.get(i).isSign()) {
                            ivTwo.setVisibility(View.GONE);
                        } else {
                            ivTwo.setVisibility(View.VISIBLE);
                        }
                        if (nowDate.endsWith(signList.get(i).getDay())) {
                            tvMonthDateTwo.setText("今天");
                        } else {
                            tvMonthDateTwo.setText(signList.get(i).getDay());
                        }
                        //是否为2倍
                        if (signList.get(i).getMultiple() == 2) {
                            tv_value_two.setText("×" + signList.get(i).getU());
                            tv_double_two.setVisibility(View.VISIBLE);
                        } else {
                            tv_value_two.setText("+" + signList.get(i).getU());
                            tv_double_two.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 2: {
                        if (!signList.get(i).isSign()) {
                            ivThree.setVisibility(View.GONE);
                        } else {
                            ivThree.setVisibility(View.VISIBLE);
                        }
                        if (nowDate.endsWith(signList.get(i).getDay())) {
                            tvMonthDateThree.setText("今天");
                        } else {
                            tvMonthDateThree.setText(signList.get(i).getDay());
                        }
                        //是否为2倍
                        if (signList.get(i).getMultiple() == 2) {
                            tv_value_three.setText("×" + signList.get(i).getU());
                            tv_double_three.setVisibility(View.VISIBLE);
                        } else {
                            tv_value_three.setText("+" + signList.get(i).getU());
                            tv_double_three.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 3: {
                        if (!signList.get(i).isSign()) {
                            ivFour.setVisibility(View.GONE);
                        } else {
                            ivFour.setVisibility(View.VISIBLE);
                        }
                        if (nowDate.endsWith(signList.get(i).getDay())) {
                            tvMonthDateFour.setText("今天");
                        } else {
                            tvMonthDateFour.setText(signList.get(i).getDay());
                        }
                        //是否为2倍
                        if (signList.get(i).getMultiple() == 2) {
                            tv_value_four.setText("×" + signList.get(i).getU());
                            tv_double_four.setVisibility(View.VISIBLE);
                        } else {
                            tv_value_four.setText("+" + signList.get(i).getU());
                            tv_double_four.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 4: {
                        if (!signList.get(i).isSign()) {
                            ivFive.setVisibility(View.GONE);
                        } else {
                            ivFive.setVisibility(View.VISIBLE);
                        }
                        if (nowDate.endsWith(signList.get(i).getDay())) {
                            tvMonthDateFive.setText("今天");
                        } else {
                            tvMonthDateFive.setText(signList.get(i).getDay());
                        }
                        //是否为2倍
                        if (signList.get(i).getMultiple() == 2) {
                            tv_value_five.setText("×" + signList.get(i).getU());
                            tv_double_five.setVisibility(View.VISIBLE);
                        } else {
                            tv_value_five.setText("+" + signList.get(i).getU());
                            tv_double_five.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 5: {
                        if (!signList.get(i).isSign()) {
                            ivSix.setVisibility(View.GONE);
                        } else {
                            ivSix.setVisibility(View.VISIBLE);
                        }
                        if (nowDate.endsWith(signList.get(i).getDay())) {
                            tvMonthDateSix.setText("今天");
                        } else {
                            tvMonthDateSix.setText(signList.get(i).getDay());
                        }
                        //是否为2倍
                        if (signList.get(i).getMultiple() == 2) {
                            tv_value_six.setText("×" + signList.get(i).getU());
                            tv_double_six.setVisibility(View.VISIBLE);
                        } else {
                            tv_value_six.setText("+" + signList.get(i).getU());
                            tv_double_six.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 6: {
                        if (!signList.get(i).isSign()) {
                            ivSeven.setVisibility(View.GONE);
                        } else {
                            ivSeven.setVisibility(View.VISIBLE);
                        }

                        if (nowDate.endsWith(signList.get(i).getDay())) {
                            tvMonthDateSeven.setText("今天");
                        } else {
                            tvMonthDateSeven.setText(signList.get(i).getDay());
                        }
                        //是否为2倍
                        if (signList.get(i).getMultiple() == 2) {
                            tv_value_seven.setText("×" + signList.get(i).getU());
                            tv_double_seven.setVisibility(View.VISIBLE);
                        } else {
                            tv_value_seven.setText("+" + signList.get(i).getU());
                            tv_double_seven.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            }
        }
    }

    private void getTimeNow() {
        // SimpleDateFormat uses the device's default time zone and locale, so "today" means the
        // device's local date; for example, March 7 becomes "03.07".
        Date date = new Date();
        //设置要获取到什么样的时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
        //获取String类型的时间
        nowDate = sdf.format(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes tasks that were completed on another screen reached
        // through jump.
        getData();
        // Runs alongside getData; its callback only moves the loading layout to the error state.
        doGetUser();
    }

}
