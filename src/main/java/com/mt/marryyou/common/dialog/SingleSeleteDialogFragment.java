/*
 * Shows a list of strings taken from the "start_data" argument and, when one is tapped, posts a
 * SingleContentEvent on the default EventBus carrying the edit type, the "type" argument and the
 * chosen string, then closes. Results reach other components only through that event, not through
 * a return value or callback. Only lv_start is given an adapter.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;
import com.mt.marryyou.common.event.SingleContentEvent;
import com.mt.marryyou.module.hunt.adapter.AnnualIncomeAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class SingleSeleteDialogFragment extends BaseDialogFragment{
    /**
     * The values callers pass under EDIT_TYPE, forwarded unchanged in the event.
     */
    public static final int TYPE_PERSONAL_INFO = 1;//个人信息编辑
    public static final int TYPE_SPOUSE_CRITERIA = 2;//择偶条件编辑
    public static final String EDIT_TYPE = "edit_type";

    @BindView(R.id.lv_start)
    ListView lv_start;
    @BindView(R.id.lv_end)
    ListView lv_end;

    private int editType;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_content_select, container, false);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        init();
    }
    private void init(){
        // A precondition is that callers supply "start_data". A null array would make the loop
        // below throw.
        String[] arr = getArguments().getStringArray("start_data");
        editType = getArguments().getInt(EDIT_TYPE);
        ArrayList<String> datas = new ArrayList<>();
        for (String item : arr){
            datas.add(item);
        }
        // Declared final so the anonymous listener can read it. Bundle.getInt gives 0 when "type"
        // is absent.
        final int type = getArguments().getInt("type");
        final AnnualIncomeAdapter<String> adapter = new AnnualIncomeAdapter<>(getActivity(), R.layout.item_annual_income, datas);
        lv_start.setAdapter(adapter);
        lv_start.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = adapter.getItem(position);
                SingleContentEvent event = new SingleContentEvent(editType, type, item);
                // The event is posted before dismiss(), so subscribers receive the choice even
                // though the dialog then closes.
                EventBus.getDefault().post(event);
                dismiss();
            }
        });
    }

}
