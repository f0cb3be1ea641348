/*
 * Shows a full-screen wheel picker for a list of strings, optionally with a second wheel, and
 * announces the confirmed choice on the default EventBus as a WheelViewEvent tagged with the
 * caller's group and type. onViewCreated binds the views and reads every argument. onResume loads
 * the first wheel, preselects ARGS_SELECTED_INDEX and installs the change listener, and
 * onViewClick posts the event on confirm. The scrolling flag, driven by the wheel's scroll state,
 * stops confirm from acting while the wheel is moving. The posted event carries the first wheel's
 * value and an empty string as the second value.
 */
package com.mt.marryyou.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class WheelViewDialog extends BaseFullScreenTransprentDialogFragment {
    /**
     * Argument keys. ARGS_DATA1 must hold a non-null ArrayList of strings and ARGS_SELECTED_INDEX
     * a valid index into it, or onResume fails.
     */
    public final static String ARGS_TYPE = "args_type";
    public final static String ARGS_DATA1 = "args_data1";
    public final static String ARGS_DATA2 = "args_data2";
    public final static String ARGS_UNIT = "args_unit";
    public final static String ARGS_GROUP = "args_group";
    public final static String ARGS_NEED_UNLIMIT = "args_need_unlimit";
    public final static String ARGS_SELECTED_INDEX = "args_selected_index";
    /**
     * Group codes are passed through unchanged as the first field of WheelViewEvent.
     */
    public final static int GROUP_PERSONAL_INFO = 0x00;
    public final static int GROUP_SPOUCE_CRITERIA = 0x01;
    public final static int GROUP_FILTER = 0x02;
    public final static int GROUP_COMPETION_PERSONAL_INFO = 0x03;
    public final static int GROUP_BASE_PROFILE = 0x04;
    public final static int GROUP_UN_INTEREST = 0x05;

    public final static int NO_NEED_UNLIMIT = 0x00;
    public final static int NEED_UNLIMIT = 0x01;

    private static final String TAG = "WheelViewDialog";
    @BindView(R.id.wheelView1)
    WheelCrossPicker wheelView1;
    @BindView(R.id.wheelView2)
    WheelCrossPicker wheelView2;
    WheelViewDataAdapter wheelViewDataAdapter1;
    WheelViewDataAdapter wheelViewDataAdapter2;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private int type;
    private int group;
    ArrayList<String> wheelView1Datas;
    ArrayList<String> wheelView2Datas;
    int currentPosition1;
    int currentPosition2;
    /**
     * Last value selected on the first wheel; it is seeded in onResume from the preselected index
     * and then updated by onWheelSelected.
     */
    private String wheel1Value;
    private String wheel2Value;
    /**
     * True while the first wheel reports a non-zero scroll state; confirm does nothing while it is
     * set.
     */
    private boolean scrolling = false;
    private String unit = "";
    protected int needNnLimit;
    private int selectedIndex = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_wheel_view, container, false);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:
                // A confirm tap during a scroll is dropped and the dialog stays open, so the user
                // has to tap again once the wheel stops.
                if (!scrolling) {
                    wheel2Value = "";

                    WheelViewEvent event = new WheelViewEvent(group, type, wheel1Value, wheel2Value);
                    EventBus.getDefault().post(event);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Missing int arguments fall back to 0, so an absent ARGS_SELECTED_INDEX selects the first
        // item and an absent group means GROUP_PERSONAL_INFO.
        type = getArguments().getInt(ARGS_TYPE);
        wheelView1Datas = (ArrayList<String>) getArguments().getSerializable(ARGS_DATA1);
        unit = getArguments().getString(ARGS_UNIT);
        group = getArguments().getInt(ARGS_GROUP);
        needNnLimit = getArguments().getInt(ARGS_NEED_UNLIMIT);
        selectedIndex = getArguments().getInt(ARGS_SELECTED_INDEX);

        // Stays null when ARGS_DATA2 is absent, and onResume then hides the second wheel.
        wheelView2Datas = (ArrayList<String>) getArguments().getSerializable(ARGS_DATA2);
        int itemSpace0 = getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge);
        wheelView1.setItemSpace(itemSpace0);
        // Only the first wheel gets item spacing and a visible count of nine here.
        wheelView1.setItemCount(9);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data and selection are set again on every resume, so the wheel returns to selectedIndex
        // whenever the dialog comes back to the foreground.
        wheelView1.setData(wheelView1Datas);
        wheelView1.setItemIndex(selectedIndex);
        // Seeding the value here means confirming without touching the wheel sends the preselected
        // entry.
        wheel1Value = wheelView1Datas.get(selectedIndex);

        if (null != wheelView2Datas) {
            wheelView2.setVisibility(View.VISIBLE);
        } else {
            wheelView2.setVisibility(View.GONE);
        }

        wheelView1.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
                // Any non-zero state counts as moving, and only 0 counts as idle.
                if (0 != state) {
                    scrolling = true;
                } else {
                    scrolling = false;
                }
            }

            @Override
            public void onWheelSelected(int index, String data) {

                wheel1Value = data;

                // wheel1Value is updated on every selection, but the second wheel is reloaded only
                // when the selection arrives while the wheel is idle.
                if (!scrolling && null != wheelView2Datas) {
                    // 如果是外层滚动，通知内层更新
                    updateWheelView2(wheelView2, wheelView2Datas, index);
                }
            }
        });

    }

    /**
     * Puts datas on the second wheel and keeps a text adapter for that list in
     * wheelViewDataAdapter2.
     */
    private void updateWheelView2(WheelCrossPicker wheelView2, ArrayList<String> datas, int currentPosition) {
        wheelViewDataAdapter2 = new WheelViewDataAdapter(getActivity(), datas);
        wheelView2.setData(datas);
    }

    /**
     * Row adapter for the wheel library's AbstractWheelTextAdapter. Each row shows the list entry
     * in tv_value and the dialog's unit string in tv_unit.
     */
    private class WheelViewDataAdapter extends AbstractWheelTextAdapter {
        private ArrayList<String> wheelViewDatas;

        protected WheelViewDataAdapter(Context context, ArrayList<String> wheelViewDatas) {
            // NO_RESOURCE leaves the row itself without a text view, and setItemTextResource then
            // directs the text into tv_value inside dialog_item_wheelview.
            super(context, R.layout.dialog_item_wheelview, NO_RESOURCE);
            this.wheelViewDatas = wheelViewDatas;
            setItemTextResource(R.id.tv_value);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // The parent fills tv_value; the unit is read from the dialog's field at the moment
            // each row is built.
            View view = super.getItem(index, cachedView, parent);
            TextView tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            tv_unit.setText(unit);
            return view;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return wheelViewDatas.get(index);
        }

        @Override
        public int getItemsCount() {
            return wheelViewDatas.size();
        }
    }
}
