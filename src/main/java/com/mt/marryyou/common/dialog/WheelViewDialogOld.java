/*
 * Full-screen wheel picker built on WheelView with a translucent black background. It shows one or
 * two wheels fed by text adapters and posts a WheelViewEvent on the default EventBus on confirm.
 * onViewCreated reads the arguments and styles the wheels, and onResume installs the first wheel's
 * adapter and listeners. Whenever the first wheel settles, the second wheel is reloaded and
 * centered. Confirm reads the current item of each shown wheel from its adapter, so a second value
 * is sent whenever a second list exists.
 */
package com.mt.marryyou.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseFullScreenDialogFragment;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.selmetix.baselib.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class WheelViewDialogOld extends BaseFullScreenDialogFragment {
    public final static String ARGS_TYPE = "args_type";
    public final static String ARGS_DATA1 = "args_data1";
    public final static String ARGS_DATA2 = "args_data2";
    public final static String ARGS_UNIT = "args_unit";
    public final static String ARGS_GROUP = "args_group";
    public final static String ARGS_NEED_UNLIMIT = "args_need_unlimit";
    public final static int GROUP_PERSONAL_INFO = 0x00;
    public final static int GROUP_SPOUCE_CRITERIA = 0x01;
    public final static int GROUP_FILTER = 0x02;
    public final static int GROUP_COMPETION_PERSONAL_INFO = 0x03;
    public final static int GROUP_BASE_PROFILE = 0x04;

    public final static int NO_NEED_UNLIMIT = 0x00;
    public final static int NEED_UNLIMIT = 0x01;

    private static final String TAG = "WheelViewDialog";
    @BindView(R.id.wheelView1)
    WheelView wheelView1;
    @BindView(R.id.wheelView2)
    WheelView wheelView2;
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
    private boolean scrolling = false;
    private String unit = "";
    protected int needNnLimit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The NoTitleBar theme with STYLE_NORMAL removes the dialog title area.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Makes the window fill the screen, centered, with a black background at alpha 0xcc (204
        // of 255, about 80% opaque).
        Window window = getDialog().getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        super.onActivityCreated(savedInstanceState);
    }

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
                if (!scrolling) {
                    // Values come from the adapters at the wheels' current positions, so the
                    // result follows what is on screen rather than any stored value.
                    currentPosition1 = wheelView1.getCurrentItem();
                    // wheelViewDataAdapter1 is created in onResume, so confirm relies on the
                    // fragment having resumed.
                    String value1 = wheelViewDataAdapter1.getItemText(currentPosition1).toString();
                    LogUtils.e(TAG, value1);
                    String value2 = "";
                    // Without a second list, value2 stays "" in the event.
                    if (null != wheelView2Datas) {
                        currentPosition2 = wheelView2.getCurrentItem();
                        value2 = wheelViewDataAdapter2.getItemText(currentPosition2).toString();
                    }
                    WheelViewEvent event = new WheelViewEvent(group, type, value1, value2);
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
        type = getArguments().getInt(ARGS_TYPE);
        wheelView1Datas = (ArrayList<String>) getArguments().getSerializable(ARGS_DATA1);
        unit = getArguments().getString(ARGS_UNIT);
        group = getArguments().getInt(ARGS_GROUP);
        needNnLimit = getArguments().getInt(ARGS_NEED_UNLIMIT);

        wheelView2Datas = (ArrayList<String>) getArguments().getSerializable(ARGS_DATA2);
        // On first creation the adapter field still holds null at this point; onResume installs
        // the real adapter for the first wheel.
        wheelView1.setViewAdapter(wheelViewDataAdapter1);
        wheelView1.setWheelBackground(R.drawable.wheel_view_bg);
        wheelView1.setWheelForeground(android.R.color.transparent);
        wheelView1.setDrawShadows(false);
        // Five visible rows for each wheel.
        wheelView1.setVisibleItems(5);
        wheelView2.setViewAdapter(wheelViewDataAdapter2);
        wheelView2.setWheelBackground(R.drawable.wheel_view_bg);
        wheelView2.setWheelForeground(android.R.color.transparent);
        wheelView2.setDrawShadows(false);
        wheelView2.setVisibleItems(5);
        // The second wheel is filled and centered here, before any listener on the first wheel
        // exists.
        if (null != wheelView2Datas) {
            updateWheelView2(wheelView2, wheelView2Datas, 0);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        wheelViewDataAdapter1 = new WheelViewDataAdapter(getActivity(), wheelView1Datas);
        wheelView1.setViewAdapter(wheelViewDataAdapter1);
        if (null != wheelView2Datas) {
            wheelView2.setVisibility(View.VISIBLE);
        } else {
            wheelView2.setVisibility(View.GONE);
        }

        wheelView1.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Changes that arrive mid-drag are ignored here; the end of a drag is handled in
                // onScrollingFinished, which reloads the second wheel at that point.
                if (!scrolling && null != wheelView2Datas) {
                    updateWheelView2(wheelView2, wheelView2Datas, newValue);
                }
            }
        });
        wheelView1.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                scrolling = true;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The second wheel is reloaded before scrolling is cleared, so confirm stays
                // blocked until the reload has run.
                if (null != wheelView2Datas) {
                    updateWheelView2(wheelView2, wheelView2Datas, wheelView1.getCurrentItem());
                }
                scrolling = false;
            }
        });

    }

    /**
     * Rebuilds the second wheel's adapter and centers it. With 7 entries, 7 / 2 = 3 selects the
     * fourth; with 8 entries, index 4 is selected.
     */
    private void updateWheelView2(WheelView wheelView2, ArrayList<String> datas, int currentPosition) {
        wheelViewDataAdapter2 = new WheelViewDataAdapter(getActivity(), datas);
        wheelView2.setViewAdapter(wheelViewDataAdapter2);
        wheelView2.setCurrentItem(datas.size() / 2);
    }

    /**
     * Row adapter: each row shows the list entry in tv_value and the dialog's current unit string
     * in tv_unit.
     */
    private class WheelViewDataAdapter extends AbstractWheelTextAdapter {
        private ArrayList<String> wheelViewDatas;

        protected WheelViewDataAdapter(Context context, ArrayList<String> wheelViewDatas) {
            super(context, R.layout.dialog_item_wheelview, NO_RESOURCE);
            this.wheelViewDatas = wheelViewDatas;
            setItemTextResource(R.id.tv_value);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // The parent fills tv_value; tv_unit is set on every call because a recycled row may
            // still hold text from an earlier use.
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
