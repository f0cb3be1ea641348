/*
 * Dialog for picking an age range from two side-by-side lists of ages 18 to 100 and saving it to
 * the user's spouse criteria through SpouseCriteriaApi. Taps on either list only record the lower
 * or upper value; confirm orders the pair and sends "low-high", and the clear button sends "不限".
 * After the server accepts, the dialog closes and reports the pair to the parent fragment. The
 * parent is taken as listener only when it implements OnAgeSelectListener. The clear button is
 * shown only when the arguments set KEY_SHOULD_SHOW_UNLIMIT.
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

import java.util.ArrayList;
import java.util.List;

public class AgeRangeDialogFragment extends BaseDialogFragment {

    ListView lv_start;
    ListView lv_end;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    AnnualIncomeAdapter adapter;
    private List<String> datas;
    OnAgeSelectListener listener;

    private String low;
    private String high;

    public final static String KEY_SHOULD_SHOW_UNLIMIT="key_should_show_unlimit";

    private boolean mShouldShowUnlimit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a parent fragment is checked; a hosting activity is never taken as listener.
        if (getParentFragment() instanceof OnAgeSelectListener) {
            listener = (OnAgeSelectListener) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal has to be requested before the dialog gets its content view, which
        // DialogFragment sets after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.hunt_fragment_high_range, container, false);
        init(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The two lists are found by hand in init, while tv_clear is bound here, so it is usable
        // only from this point on.
        ButterKnife.bind(this, view);
        Bundle bundle=getArguments();
        if (bundle!=null){
            mShouldShowUnlimit=bundle.getBoolean(KEY_SHOULD_SHOW_UNLIMIT,false);
        }
        // Missing arguments leave the flag false, so the clear button is hidden by default.
        if (mShouldShowUnlimit){
            tv_clear.setVisibility(View.VISIBLE);
        }else {
            tv_clear.setVisibility(View.GONE);
        }
    }

    private void init(View contaiter) {
        lv_start = (ListView) contaiter.findViewById(R.id.lv_start);
        lv_end = (ListView) contaiter.findViewById(R.id.lv_end);
        datas = new ArrayList<>();
        // 83 entries, "18" through "100", so list position p holds age 18 + p.
        for (int i = 18; i <= 100; i++) {
            datas.add(i + "");
        }
        // Both ends start at "18", so confirming without any tap sends "18-18".
        low = "18";
        high = "18";

        adapter = new AnnualIncomeAdapter(getActivity(),R.layout.item_annual_income,datas);
        lv_start.setAdapter(adapter);
        lv_start.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                low = datas.get(position);
            }
        });
        // Both lists share one adapter over the same data list.
        lv_end.setAdapter(adapter);
        lv_end.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                high = datas.get(position);
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clear, R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Values are compared as numbers and swapped in the fields, for example low "40"
                // and high "25" become "25-40", and the listener later receives the ordered pair.
                if (Integer.parseInt(low) > Integer.parseInt(high)) {
                    String temp = high;
                    high = low;
                    low = temp;
                }
                changeAge(low + "-" + high);
                break;
            case R.id.tv_clear:
                changeAge("不限");
                break;
        }
    }

    private void changeAge(final String value) {
        showWaitingDialog();
        SpouseCriteria spouseCriteria = new SpouseCriteria();
        spouseCriteria.setAge(value);
        SpouseCriteriaApi.getInstance().editSpouseCriteria(spouseCriteria, new SpouseCriteriaApi.OnEditSpouseCriteriaListener() {
            @Override
            public void onEditSuccess(String message) {
                dismissWaitingDialog();
                // Skips dismiss and callback when the dialog is no longer shown; the waiting
                // dialog is closed either way.
                if (isVisible()){
                    dismiss();
                    // Tells the clear case apart by the sent value and then reports "不限" for both
                    // ends.
                    if (value.equals("不限")){
                        listener.onAgeSelected("不限","不限");
                    }else {
                        listener.onAgeSelected(low,high);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                dismissWaitingDialog();
                if (isVisible()) {
                    // Chooses the message by checking connectivity at error time, not by
                    // inspecting the exception.
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });

    }

    public interface OnAgeSelectListener {
        void onAgeSelected(String low, String high);
    }
}
