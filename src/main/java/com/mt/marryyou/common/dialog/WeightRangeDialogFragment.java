/*
 * Lets the user pick a weight range from two lists of kilogram values, saves it as a spouse
 * criterion through SpouseCriteriaApi, and reports the saved range to the parent fragment.
 * onCreate takes the parent fragment as the listener if it implements OnWeightSelectListener.
 * onCreateView fills both lists from one shared adapter, and onViewCreated shows the clear button
 * only when the KEY_SHOULD_SHOW_UNLIMIT argument is true. Item taps update low and high, and
 * confirm or clear sends a value to the server. A successful edit dismisses the dialog and
 * notifies the listener; a failure keeps the dialog open and shows an error.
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
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.baselib.utils.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class WeightRangeDialogFragment extends BaseDialogFragment {
    /**
     * Argument key that defaults to false; when true, the clear button, which saves the unlimited
     * value, is visible.
     */
    public final static String KEY_SHOULD_SHOW_UNLIMIT="key_should_show_unlimit";
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    ListView lv_start, lv_end;
    AnnualIncomeAdapter adapter;
    /**
     * The current ends of the range as strings; they change only when an item in the matching list
     * is tapped.
     */
    private String low, high;

    OnWeightSelectListener listener;
    private List<String> datas;
    private boolean showUnlimit;
    private static final String TAG = "WeightRangeDialogFragment";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the parent fragment is checked here, not the hosting activity.
        if (getParentFragment() instanceof OnWeightSelectListener) {
            listener = (OnWeightSelectListener) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.hunt_fragment_high_range, container, false);
        init(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (null != args) {
            showUnlimit = args.getBoolean(KEY_SHOULD_SHOW_UNLIMIT,false);
        }
        if(showUnlimit){
            tv_clear.setVisibility(View.VISIBLE);
        }else{
            tv_clear.setVisibility(View.GONE);
        }
    }

    private void init(View contaiter) {
        lv_start = (ListView) contaiter.findViewById(R.id.lv_start);
        lv_end = (ListView) contaiter.findViewById(R.id.lv_end);

        String[] weightArr = getResources().getStringArray(R.array.weight_array);
        datas = new ArrayList<>();
        // Fills the list with 30 through 200 inclusive, 171 entries, as plain numbers; the unit is
        // given to the adapter separately.
        for (int i = 30; i <= 200; i++) {
            datas.add(i + "");
        }

        // Until a list item is tapped, both ends hold weightArr[0], not an entry from datas.
        low = weightArr[0];
        high = weightArr[0];

        adapter = new AnnualIncomeAdapter<String>(getActivity(), R.layout.item_annual_income, datas);
        adapter.setUnit("kg");
        lv_start.setAdapter(adapter);
        lv_start.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                low = datas.get(i);
                LogUtils.e(TAG,"low:"+low);
            }
        });
        // Both lists share one adapter instance, so they show the same entries, and position i in
        // either list maps to datas.get(i).
        lv_end.setAdapter(adapter);
        lv_end.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                high = datas.get(i);
                LogUtils.e(TAG,"high:"+high);
            }
        });
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel, R.id.tv_clear})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // 关闭对话框
                dismiss();
                break;
            case R.id.tv_clear:
                // Saves the literal unlimited text; the success handler compares the sent value
                // with R.string.criteria_unlimit to decide what to report.
                changeWeight("不限");
                break;
            case R.id.tv_confirm:
                // 两个人调整范围、如开始在左，结束在右再调整为开始在右，结束在左
                if (Integer.parseInt(low) > Integer.parseInt(high)) {
                    String temp = high;
                    high = low;
                    low = temp;
                }

                changeWeight(low + "kg-" + high + "kg");
                break;
        }
    }

    private void changeWeight(final String weight){
        // The waiting dialog is closed again in both the success and the error callback.
        showWaitingDialog();
        SpouseCriteria spouseCriteria = new SpouseCriteria();
        spouseCriteria.setWeight(weight);

        SpouseCriteriaApi.getInstance().editSpouseCriteria(spouseCriteria, new SpouseCriteriaApi.OnEditSpouseCriteriaListener() {
            @Override
            public void onEditSuccess(String result) {
                dismissWaitingDialog();
                dismiss();
                // The weight passed in decides the branch; low and high are read when the response
                // arrives, not when the request was sent.
                if (getString(R.string.criteria_unlimit).equals(weight)) {
                    listener.onWeightSelected(getString(R.string.criteria_unlimit), getString(R.string.criteria_unlimit));
                } else {
                    // Each end is reported with its unit, for example "60kg" and "100kg".
                    listener.onWeightSelected(low + "kg", high + "kg");
                }
            }

            @Override
            public void onError(Exception ex) {
                dismissWaitingDialog();
                // The message depends on connectivity at the time of failure, not on the
                // exception: no network gives no_net_connect, otherwise server_error. The dialog
                // stays open so the user can try again.
                if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                    showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                } else {
                    showError(MYApplication.getInstance().getString(R.string.server_error));
                }
            }
        });
    }

    public interface OnWeightSelectListener {
        void onWeightSelected(String low, String high);
    }
}
