/*
 * Full-screen transparent dialog with two linked numeric wheels, where wheel 2 offers only values
 * from wheel 1's choice up to maxValue; confirm posts both picks as a WheelViewEvent on the
 * default EventBus. onViewCreated reads the arguments and calls initWheelView, which fills the
 * lists and installs listeners. Each wheel 1 selection rebuilds wheel 2 through updateWheelView2.
 * A shared scrolling flag blocks confirm while either wheel last reported motion.
 */
package com.mt.marryyou.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker_.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker_.view.WheelCrossPicker;
import com.peltaza.R;
import com.mt.marryyou.app.BaseFullScreenTransprentDialogFragment;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.selmetix.baselib.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * Two wheel views, the second linked to the first
 */

public class TwoWheelViewDialog extends BaseFullScreenTransprentDialogFragment {
    /**
     * Log tag used by the wheel 2 selection listener.
     */
    protected static final String TAG = "WheelViewDialog";
    /**
     * Argument keys read once in onViewCreated; a missing int key yields 0 and a missing ARGS_UNIT
     * yields null.
     */
    public static final String ARGS_TYPE = "args_type";
    public static final String ARGS_MIN_VALUE = "args_min_value";
    public static final String ARGS_MAX_VALUE = "args_max_value";
    public static final String ARGS_NEED_UNLIMIT = "args_need_unlimit";
    public static final String ARGS_GROUP = "args_group";
    public static final String ARGS_UNIT = "args_unit";//提示单位
    /**
     * Group codes are only copied into the posted event; this class never branches on them.
     */
    public static final int GROUP_PERSONAL_INFO = 0;
    public static final int GROUP_SPOUCE_CRITERIA = 1;
    public static final int GROUP_FILTER = 2;

    /**
     * Any needNnLimit other than NEED_UNLIMIT leaves the unlimit label out and prefills wheel 2.
     */
    public static final int NEED_UNLIMIT = 1;
    public static final int NO_NEED_UNLIMIT = 0;

    @BindView(R.id.wheelView1)
    WheelCrossPicker wheelView1;
    @BindView(R.id.wheelView2)
    WheelCrossPicker wheelView2;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;


    /**
     * Both wheels' scroll-state listeners write this, so its value comes from whichever wheel
     * reported last.
     */
    protected boolean scrolling = false;
    /**
     * It becomes null when ARGS_UNIT is absent, and the adapter then hides the unit label.
     */
    protected String unit = "";

    /**
     * wheelView2Datas is cleared and refilled on each wheel 1 selection, and updateWheelView2 may
     * add a single "" entry.
     */
    protected ArrayList<String> wheelView1Datas = new ArrayList<>();
    protected ArrayList<String> wheelView2Datas = new ArrayList<>();

    /**
     * Without arguments both bounds stay 0, so each wheel gets the single value "0" unless the
     * unlimit option is set.
     */
    protected int minValue;//最小值
    protected int maxValue;//最大值
    protected int type;//哪一类的
    protected int needNnLimit;//是否有不限
    private int group;//哪一组

    protected WheelViewTextAdapter wheelViewDataAdapter1;
    protected WheelViewTextAdapter wheelViewDataAdapter2;

    protected int currentPosition1;
    protected int currentPosition2;
    /**
     * These labels are what confirm posts. initWheelView sets them to the wheels' first items, and
     * wheel2Value is "" whenever wheel 2 is hidden.
     */
    private String wheel1Value = "";
    private String wheel2Value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding and data setup happen afterwards, in onViewCreated.
        return inflater.inflate(R.layout.dialog_wheel_view, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({
            R.id.tv_cancel, R.id.tv_confirm
    })
    public void onViewClick(View view) {
        // Cancel dismisses without posting; confirm while a wheel is moving does nothing and keeps
        // the dialog open.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:
                if (!scrolling) {
                    // Posts the last stored labels, e.g. "18" and "20", or the unlimit label and
                    // "" when wheel 2 is hidden.
                    WheelViewEvent wheelViewEvent = new WheelViewEvent(group, type, wheel1Value, wheel2Value);
                    EventBus.getDefault().post(wheelViewEvent);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the wheel calls below, which use the bound fields.
        ButterKnife.bind(this, view);
        int item_space = getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge);
        wheelView1.setItemSpace(item_space);
        wheelView2.setItemSpace(item_space);
        wheelView1.setItemCount(9);
        wheelView2.setItemCount(9);
        // A failure here, such as a missing arguments bundle, is printed and swallowed;
        // already-read fields keep their values, the rest keep defaults, and setup continues.
        try {
            type = getArguments().getInt(ARGS_TYPE);
            minValue = getArguments().getInt(ARGS_MIN_VALUE);
            maxValue = getArguments().getInt(ARGS_MAX_VALUE);
            needNnLimit = getArguments().getInt(ARGS_NEED_UNLIMIT);
            group = getArguments().getInt(ARGS_GROUP);
            unit = getArguments().getString(ARGS_UNIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initWheelView();
    }

    /**
     * Appends decimal labels from start to end inclusive without clearing, e.g. 18 to 20 adds
     * "18", "19", "20"; start > end adds nothing.
     */
    public void buildWheelData(int start, int end, ArrayList<String> datas) {
        for (int index = start; index <= end; index++) {
            datas.add("" + index);
        }
    }

    /**
     * 初始化两个滚轮的数据
     */
    protected void initWheelView() {
        // Clearing first keeps a repeated call from duplicating entries.
        wheelView1Datas.clear();
        wheelView2Datas.clear();
        // With the unlimit option, the unlimit label heads wheel 1 and wheel 2 starts empty and
        // hidden.
        if (needNnLimit == NEED_UNLIMIT) {//有不限
            wheelView1Datas.add(getString(R.string.criteria_unlimit));
        } else {//无不限
            // Wheel 2 starts with the same range as wheel 1, matching a first pick of minValue.
            buildWheelData(minValue, maxValue, wheelView2Datas);
        }
        // Both wheels include maxValue here, so the start and end may be the same number.
        buildWheelData(minValue, maxValue, wheelView1Datas);
        wheelView1.setData(wheelView1Datas);
        wheelView2.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                // Selections that arrive after the activity is gone or finishing are not stored.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    wheel2Value = data;
                }
                LogUtils.e(TAG, "onWheelSelected scrolling" + scrolling + "  wheel2Value" + wheel2Value);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                // 0 is the idle state
                if (state != 0) {
                    scrolling = true;
                } else {
                    scrolling = false;
                }
            }
        });
        wheelView1.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
                // 0 is the idle state
                if (state != 0) {
                    scrolling = true;
                } else {
                    scrolling = false;
                }
            }

            @Override
            public void onWheelSelected(int position, String data) {
                // Each accepted selection resets the start label and rebuilds wheel 2, so the end
                // choice restarts at the new start.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    wheel1Value = data;
                    wheelView2Datas.clear();
                    // Only the literal 不限 label skips parsing; any other label is parsed as a
                    // whole integer, so picking "19" with maxValue 20 refills wheel 2 with "19"
                    // and "20".
                    if (!data.equals("" + "不限")) {
                        Integer minData = Integer.parseInt(data);
                        buildWheelData(minData, maxValue, wheelView2Datas);
                    }
                    updateWheelView2(wheelView2, wheelView2Datas, position);
                }
            }
        });
        // wheel1Value and wheel 2 are seeded directly below, so confirm has values before any
        // scroll.
        wheelView1.setItemIndex(0);
        if (!wheelView1Datas.isEmpty()) {
            wheel1Value = wheelView1Datas.get(0);
        }
        updateWheelView2(wheelView2, wheelView2Datas, 0);
    }

    /**
     * 根据轮1的选择，更新轮2
     */
    protected void updateWheelView2(WheelCrossPicker wheelView, ArrayList<String> listTextData, int currentPosition) {
        // An empty list gets one "" entry so index 0 exists and wheel2Value becomes ""; the wheel
        // turns INVISIBLE and keeps its old data since setData is skipped.
        if (listTextData.isEmpty()) {
            listTextData.add("");
            wheelView.setVisibility(View.INVISIBLE);
        } else {
            wheelView.setVisibility(View.VISIBLE);
            wheelView.setData(listTextData);
        }
        // Always returns wheel 2 to its first item, discarding the earlier end choice.
        wheelView.setItemIndex(0);
        wheel2Value = listTextData.get(0);
        wheelView.invalidate();
    }

    /**
     * Wheel view adapter
     */
    protected class WheelViewTextAdapter extends AbstractWheelTextAdapter {

        /**
         * A reference to the caller's list, so the adapter reflects later changes to it.
         */
        private ArrayList<String> wheelViewDatas;

        /**
         * Constructor
         */
        public WheelViewTextAdapter(Context context, ArrayList<String> wheelViewDatas) {
            // The base adapter writes each item's text into tv_value in the dialog_item_wheelview
            // row.
            super(context, R.layout.dialog_item_wheelview, NO_RESOURCE);
            this.wheelViewDatas = wheelViewDatas;
            setItemTextResource(R.id.tv_value);
        }

        @Override
        public int getItemsCount() {
            return wheelViewDatas.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return wheelViewDatas.get(index);
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // The base class sets tv_value first, so the unlimit check below reads the row's
            // current text.
            View view = super.getItem(index, convertView, parent);
            TextView tv_unit = ((TextView) view.findViewById(R.id.tv_unit));
            TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
            // The unit is hidden when none was passed and on the unlimit row.
            if (TextUtils.isEmpty(unit)) {
                tv_unit.setVisibility(View.GONE);
            } else {
                tv_unit.setVisibility(View.VISIBLE);
                tv_unit.setText(unit);
            }
            if (getString(R.string.criteria_unlimit).equals(tv_value.getText().toString())) {
                tv_unit.setVisibility(View.GONE);
            }

            return view;
        }
    }
}
