/*
 * Shows a dialog-styled daily sign-in screen with a calendar grid and a sign-in button, but only
 * when the stored tab tag is on the personal tab; otherwise it closes at once. onCreate wires the
 * views and grid, then getList asks the presenter for the sign list. Its callback fills the
 * adapter and calls initShow, which renders the streak text and the button state, or it finishes
 * the screen when the list is empty. Tapping the button runs daySign, which signs in through the
 * presenter, reloads the list, marks today as signed in the cached user and closes the screen.
 */
package com.selmetix.component.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.app.MainTab;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.SignDialogAdapter;
import com.selmetix.component.user.bean.Sign;
import com.selmetix.component.user.https.presenter.DaySignPresenter;
import com.selmetix.component.user.https.response.DaySignListResponse;
import com.selmetix.component.user.util.HorizontalSpacesItemBySignDecoration;

import java.util.ArrayList;
import java.util.List;

public class DaySignDialogActivity extends LifecycleActivity {

    /**
     * Both network calls go through this presenter, which is built with this activity, and each
     * delivers its result to a lambda.
     */
    private DaySignPresenter presenter = new DaySignPresenter(this);


    /**
     * Starts empty and is replaced as a whole by each list response.
     */
    private List<Sign> signList = new ArrayList<>();


    private SignDialogAdapter adapter;

    private RecyclerView rlv_sign;
    private ImageView iv_close;
    private TextView tv_all_daily;
    private TextView tv_btn;



    /**
     * Latest list response; initShow reads the streak day count and the signed-today flag from it.
     */
    private DaySignListResponse.Items items;

    private LoadingLayout loading_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_sign_dialog);

        // Finishing and returning before any view lookup means no request is sent when the user is
        // not on the personal tab.
        if (OneTagRepo.getInstance().get(getActivity()).getTabValue() != MainTab.Personal.getTabPosition()) {
            ActivityUtil.finish(getActivity());
            return;
        }

        ActivityUtil.setDialogParams(getActivity(), 1, 1, Gravity.CENTER);

        loading_layout = findViewById(R.id.loading_layout);
        // The spinner stays up until the first list response arrives, and getList then switches to
        // content.
        loading_layout.showLoading();

        rlv_sign = findViewById(R.id.rlv_sign);

        tv_all_daily = findViewById(R.id.tv_all_daily);
        tv_btn = findViewById(R.id.tv_btn);
        tv_btn.setOnClickListener(v -> {
            daySign();

        });
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            onBackPressed();
        });


        adapter = new SignDialogAdapter(getActivity());


        // Four columns; position 6 spans two, so seven items fill two rows: 0–3 in the first, then
        // 4, 5 and 6 in the second, where 1+1+2 = 4 cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (i==6){
                    return 2;
                }else {
                    return 1;
                }
            }
        });
        rlv_sign.setLayoutManager(gridLayoutManager);



        // A spacing of 13 dp, converted to pixels for the current screen density.
        int spacingInPixels = DisplayUtil.dip2px(getActivity(), 13);
        HorizontalSpacesItemBySignDecoration decoration = new HorizontalSpacesItemBySignDecoration(spacingInPixels);
        rlv_sign.addItemDecoration(decoration);

        rlv_sign.setAdapter(adapter);


        getList();

    }


    /**
     * In the sign callback, the list is requested again and the cached user's ext is flagged as
     * signed today, then stored back so later reads from UserRepo see it. The screen closes right
     * away without waiting for the reload.
     */
    private void daySign() {
        presenter.sign(true, result -> {
            getList();
            UserInfo info = UserRepo.getInstance().get(getActivity());
            if (info != null && info.getExt() != null) {
                info.getExt().setToday_sign(true);
                UserRepo.getInstance().store(getActivity(), info);
            }
            onBackPressed();
            // The callback type expects a return value, so null is returned.
            return null;
        });

    }

    /**
     * Content is shown whether or not data came back. A null or empty sign list finishes the
     * screen, so an empty calendar is never displayed.
     */
    private void getList() {
        presenter.list(result -> {
            items = result;
            signList = items.getSign();
            loading_layout.showContent();
            if (signList != null && signList.size() > 0) {
                adapter.replace(signList);
                initShow();
            } else {
                finish();
            }
            return null;
        });
    }

    /**
     * Builds "已连续签到 N 天" with only the number in colour. The prefix is 6 characters, so for 12
     * days start is 6 and end is 8, and the span covers exactly "12".
     */
    private void initShow() {
        if (items != null) {
            String string = "已连续签到 ";

            int start = string.length();
            String txt = "" + items.getDays();
            string += txt;
            int end = string.length();
            string += " 天";
            SpannableStringBuilder builder = new SpannableStringBuilder(string);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2264")), start, end, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

            tv_all_daily.setText(builder);

            // Both branches use the same background, and only the enabled state and the label
            // differ. Disabling the button once today is signed stops a second sign-in from this
            // screen.
            if (items.isToday()) {
                tv_btn.setEnabled(false);
                tv_btn.setBackgroundResource(R.drawable.btn_daily_now);
                tv_btn.setText("已签到");
            } else {
                tv_btn.setEnabled(true);
                tv_btn.setBackgroundResource(R.drawable.btn_daily_now);
                tv_btn.setText("签到");
            }

        }

    }

    /**
     * Back only finishes the screen; the close icon and the sign callback both come through here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
