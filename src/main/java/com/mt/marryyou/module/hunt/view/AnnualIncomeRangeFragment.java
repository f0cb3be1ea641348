/*
 * Dialog listing annual income ranges from a string array resource, with one extra entry on top,
 * that reports the tapped entry. onCreateView inflates the layout and init fills the list.
 * onItemClick passes the chosen string to a listening parent fragment, posts it in a FilterEvent
 * on the default EventBus, then dismisses the dialog.
 */
package com.mt.marryyou.module.hunt.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;
import com.mt.marryyou.module.hunt.adapter.AnnualIncomeAdapter;
import com.mt.marryyou.module.hunt.event.FilterEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AnnualIncomeRangeFragment extends BaseDialogFragment  implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_start)
    ListView lv_start;

    AnnualIncomeAdapter adapter;
    private List<String> datas;

    public interface OnAnnualIncomeSelectListener {
        void onAnnualIncomeSelected(String str);
    }

    OnAnnualIncomeSelectListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the parent fragment is checked; otherwise listener stays null and the EventBus post
        // is the sole report of the choice.
        if (getParentFragment() instanceof OnAnnualIncomeSelectListener)
            listener = (OnAnnualIncomeSelectListener) getParentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Drops the dialog's title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.hunt_fragment_annual_income_range, container, false);
        init(root);
        return root;
    }

    private void init(View contaiter) {
        lv_start = (ListView) contaiter.findViewById(R.id.lv_start);
        String[] arr = getResources().getStringArray(R.array.annual_income_array);

        datas = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            datas.add(arr[i]);
        }
        // Added after the copy so it sits at index 0: with N ranges the list holds N+1 items, and
        // position p (p of 1 or more) maps to arr[p-1], e.g. position 3 is arr[2].
        datas.add(0, "不限");
        adapter = new AnnualIncomeAdapter(getActivity(), R.layout.item_annual_income, datas);
        lv_start.setAdapter(adapter);
        lv_start.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads from datas, which is the same list in the same order that the adapter was built
        // on, so the clicked position indexes it directly.
        String item = datas.get(position);
        if (listener != null) {
            listener.onAnnualIncomeSelected(item);
        }
        FilterEvent event=new FilterEvent();
        event.setAnnualIncome(item);
        EventBus.getDefault().post(event);
        dismiss();
    }
}
