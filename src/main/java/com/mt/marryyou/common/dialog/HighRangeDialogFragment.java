/*
 * Shows a two-list height picker whose start and end lists both offer 140 through 200, and saves
 * the chosen range as the spouse criteria height. init builds the shared list and records taps
 * into low and high. On confirm, onViewClick orders the pair and passes the text to changeHight,
 * which posts it through SpouseCriteriaApi. On success, while the dialog is still visible, it
 * dismisses and reports the range to the listener taken from the parent fragment in onCreate. The
 * clear button, shown only when the arguments ask for it, sends the fixed 不限 marker instead.
 */
package com.mt.marryyou.common.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.hunt.adapter.AnnualIncomeAdapter;
import com.mt.marryyou.module.main.bean.SpouseCriteria;
import com.mt.marryyou.module.mine.api.SpouseCriteriaApi;
import com.selmetix.baselib.utils.NetUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 身高选择
 */
public class HighRangeDialogFragment extends BaseDialogFragment {

    /**
     * Argument key read in onViewCreated; true shows tv_clear, while a missing key or false hides
     * it.
     */
    public static final String KEY_SHOULD_SHOW_UNLIMIT = "key_should_show_unlimit";
    /**
     * 页面数据
     */
    private List<String> datas;

    /**
     * 开始值和结束值
     */
    private String low;
    /**
     * Both bounds only ever hold entries of datas or the initial "140", so they always parse as
     * integers at confirm; confirming without any tap sends 140-140.
     */
    private String high;

    /**
     * 自定义的adapter
     */
    AnnualIncomeAdapter adapter;
    /**
     * 开始ListView和结束ListView
     */
    ListView lv_start;
    /**
     * Both lists share one adapter over the same datas list, so a position means the same height
     * in either list.
     */
    ListView lv_end;

    private boolean mShouldShowUnlimit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is taken only from a parent fragment that implements the interface;
        // otherwise listener is left unset.
        if (getParentFragment() instanceof OnHighSelectListener) {
            listener = (OnHighSelectListener) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.hunt_fragment_high_range, container, false);
        init(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after init already ran in onCreateView, which is why init looks up
        // its lists with findViewById and tv_clear is used only from here on.
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            mShouldShowUnlimit = args.getBoolean(KEY_SHOULD_SHOW_UNLIMIT, false);
        }
        if (mShouldShowUnlimit) {
            tv_clear.setVisibility(View.VISIBLE);
        } else {
            tv_clear.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.tv_clear)
    TextView tv_clear;

    /**
     * 数据初始化
     */
    private void init(View contaiter) {
        /** 开始 */
        lv_start = (ListView) contaiter.findViewById(R.id.lv_start);
        /** 结束 */
        lv_end = (ListView) contaiter.findViewById(R.id.lv_end);

        // Builds the 61 strings "140" to "200" in order, so list position p maps to height 140 +
        // p, e.g. position 30 is "170".
        datas = new ArrayList<>();
        for (int i = 140; i <= 200; i++) {
            datas.add(i + "");
        }

        low = "140";
        high = "140";
        /** 获取自定义的adapter */
        adapter = new AnnualIncomeAdapter<>(this.getActivity(), R.layout.item_annual_income, datas);
        /** 设置开始ListView数据 */
        lv_start.setAdapter(adapter);
        /** 添加开始ListView的监听器 */
        lv_start.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the tap; nothing is sent until confirm is pressed.
                low = datas.get(position);
            }
        });

        /** 设置结束ListView数据 */
        lv_end.setAdapter(adapter);
        /** 添加结束ListView的监听器 */
        lv_end.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                high = datas.get(position);
            }
        });
    }

    @OnClick({R.id.tv_cancel,
            R.id.tv_clear,
            R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_clear:
                // Clear sends the marker as the height; the success callback compares value
                // against it to report the marker for both bounds.
                changeHight("不限");
                break;
            // Example: low 175 and high 160 are swapped so "160-175" is sent, and the swapped
            // fields are also what the success callback reports.
            case R.id.tv_confirm:
                /**如果选择的开始值大于结束值的时候，交换一下*/
                if (Integer.parseInt(low) > Integer.parseInt(high)) {
                    String temp = high;
                    high = low;
                    low = temp;
                }
                changeHight(low + "-" + high);
                break;
        }
    }

    private void changeHight(final String value) {
        // The waiting dialog is dismissed in both callbacks below, whether the request succeeds or
        // fails.
        showWaitingDialog();
        SpouseCriteria spouseCriteria = new SpouseCriteria();
        spouseCriteria.setHigh(value);
        SpouseCriteriaApi.getInstance().editSpouseCriteria(spouseCriteria, new SpouseCriteriaApi.OnEditSpouseCriteriaListener() {
            @Override
            public void onEditSuccess(String json) {
                dismissWaitingDialog();
                // Replies arriving after the dialog is hidden are ignored, so neither dismiss nor
                // the listener runs then.
                if (isVisible()) {
                    dismiss();
                    if (value.equals("不限")) {
                        listener.onHighSelected("不限", "不限");
                    } else {
                        // Reports the fields as they are when the reply arrives, which is after
                        // any swap made at confirm.
                        listener.onHighSelected(low, high);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                dismissWaitingDialog();
                if (isVisible()) {
                    // The error text depends on connectivity at the moment of failure: no
                    // connection gives no_net_connect, otherwise server_error.
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }

    OnHighSelectListener listener;

    public interface OnHighSelectListener {
        void onHighSelected(String low, String high);
    }

    /**
     * Also dismisses the waiting dialog before toasting, so a call from the error path leaves no
     * spinner behind.
     */
    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), msg);
    }
}
