/*
 * Bottom popup holding a curved wheel date picker for choosing a birthday. It is preset from a
 * year-month-day string or, when none is given, from a default that depends on the signed-in
 * user's gender. The wheel listener keeps the latest selection in selectData and disables the
 * confirm button while the wheel scrolls. Confirm posts that string twice on the EventBus as
 * WheelViewEvents for rl_birthday, with types 4 and 0; cancel only closes the popup.
 */
package com.mt.marryyou.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.aigestudio.wheelpicker_.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker_.widget.curved.WheelDatePicker;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.utils.DateUtils;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class DatePickerPopupWindow extends PopupWindow implements View.OnClickListener {
    private ViewFlipper viewfipper;

    private WheelView year;
    private WheelView month;
    private WheelView day;
    private DateNumericAdapter yearAdapter;
    private DateNumericAdapter monthAdapter;
    private DateNumericAdapter dayAdapter;
    private int mCurYear = 80;//当前年
    private int mCurMonth = 5; //当前月
    private int mCurDay=14;
    /**
     * Holds the value posted on confirm: the preset at first, then each string the wheel reports
     * through onWheelSelected.
     */
    private String selectData = "";

    private String[] dateType;

    private String age;
    WheelDatePicker date_picker;
    private TextView btn_submit;
    private TextView btn_cancel;
    private Activity mContext;
    private View mMenuView;

    public DatePickerPopupWindow(Activity context,String age) {
        super(context);
        mContext = context;

        // 按登录用户性别决定默认生日
        int gender = 0;
        try {
            // Any failure while reading the user lands in the catch, where this.age, and so
            // selectData, falls back to 1988-1-1 whether or not an age was passed.
            gender = MYApplication.getInstance().getLoginUser().getGender();
            if (TextUtils.isEmpty(age)) {
                // Gender 0 defaults to 1988-1-1, any other value to 1990-1-1.
                if (gender == 0) {
                    this.age = "1988-1-1";
                } else {
                    this.age = "1990-1-1";
                }
            } else {
                this.age = age;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.age = "1988-1-1";
        }
        // Takes this.age, so with no age passed it holds the default birthday until the wheel
        // reports a selection.
        selectData = this.age;
        // Inflated with no parent; the popup window holds it once setContentView runs below.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_birthday, null);
        // getDimensionPixelSize turns the dimension resources into whole pixels for the current
        // screen density.
        int itemSpace=context.getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge);
        int horizontalPadding=context.getResources().getDimensionPixelSize(R.dimen.WheelPadding);
        date_picker = (WheelDatePicker)mMenuView.findViewById(R.id.date_picker);
        date_picker.setPadding(horizontalPadding,0,horizontalPadding,0);

        // Nine rows are visible; other entries draw gray and the current one black.
        date_picker.setItemCount(9);
        date_picker.setLabelColor(Color.BLACK);
        date_picker.setTextColor(Color.parseColor("#999999"));
        date_picker.setCurrentTextColor(Color.BLACK);
        date_picker.setItemSpace(itemSpace);

        // The argument must read year-month-day, for example "1990-5-14" gives 1990, 5, 14; with
        // fewer than three parts this throws. Otherwise the same gender defaults apply, and gender
        // is still 0 if the user could not be read.
        if(age!=null&&age.contains("-")){
            String[] str=age.split("-");
            mCurYear = Integer.parseInt(str[0]);
            mCurMonth=Integer.parseInt(str[1]);
            mCurDay=Integer.parseInt(str[2]);
        }else{
            if(gender==0){
                mCurYear = 1988;
                mCurMonth=1;
                mCurDay=1;
            }else{
                mCurYear = 1990;
                mCurMonth=1;
                mCurDay=1;
            }

        }
        // The month goes to the picker unchanged, as written in the string, with no shift to a
        // zero-based month.
        date_picker.setCurrentDate(mCurYear,mCurMonth,mCurDay);
        btn_submit = (TextView) mMenuView.findViewById(R.id.tv_confirm);
        btn_cancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);
        btn_submit.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);


        // SimpleWheelChangeListener allows overriding just the two callbacks needed here.
        date_picker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener(){
            @Override
            public void onWheelScrollStateChanged(int state) {
                // Any state other than 0 counts as moving, and confirm is enabled again only once
                // the wheel reports 0, so a tap cannot post a value from mid-scroll.
                if (state != 0) {
                    btn_submit.setEnabled(false);
                }else{
                    btn_submit.setEnabled(true);
                }
            }
            @Override
            public void onWheelSelected(int position, String data) {
                // data is stored exactly as the picker formats it and is posted unchanged on
                // confirm.
                selectData = data;
            }
        });

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setBackgroundDrawable(null);
        this.update();

    }
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }
    /**
     * WheelView对象
     * @param year 年
     * @param month 月
     * @param day 日
     */
    private void updateDays(WheelView year, WheelView month, WheelView day) {

        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + year.getCurrentItem());
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        int years = calendar.get(Calendar.YEAR) - 100;
        int maxDays = DateUtils.getDays(years, month.getCurrentItem() + 1);
        dayAdapter = new DateNumericAdapter(mContext, 1, maxDays,
                calendar.get(Calendar.DAY_OF_MONTH) - 1);
        dayAdapter.setTextType(dateType[2]);
        day.setViewAdapter(dayAdapter);
        int curDay = Math.min(maxDays, day.getCurrentItem() + 1);
        day.setCurrentItem(curDay - 1, true);
        age = years + "-" +  (month.getCurrentItem() + 1) + "-" + (day.getCurrentItem() + 1);
        Log.e("Calendar", age);
    }
    /*
* Listener
*
* */
    @Override
    public void onClick(View v) {
        // Both buttons close the popup first; only confirm posts anything.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The same selection goes out in two events, type 4 and then type 0, both carrying
                // the rl_birthday id and an empty last argument.
                EventBus.getDefault().post(new WheelViewEvent(4, R.id.rl_birthday, selectData, ""));
                EventBus.getDefault().post(new WheelViewEvent(0, R.id.rl_birthday, selectData, ""));
                break;

        }
    }

    private class DateNumericAdapter extends NumericWheelAdapter {
        int currentItem;
        int currentValue;

        public DateNumericAdapter(Context context, int minValue, int maxValue,
                                  int current) {
            super(context, minValue, maxValue);
            this.currentValue = current;
            setTextSize(24);
        }
        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            view.setTypeface(Typeface.SANS_SERIF);
            view.setTextColor(Color.WHITE);
        }
        @Override
        public CharSequence getItemText(int index) {
            currentItem = index;
            return super.getItemText(index);
        }
    }
}
