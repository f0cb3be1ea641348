/*
 * Shows a title-less dialog listing the strings passed in the arguments under "start_data",
 * scrolled to the middle entry. The tapped string is broadcast on the default EventBus as a
 * ContentEvent tagged with the "type" argument. Views are bound in onViewCreated before init fills
 * the list, so the arguments must be set before the dialog is shown.
 */
package com.mt.marryyou.module.register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.module.hunt.adapter.AnnualIncomeAdapter;
import com.mt.marryyou.module.register.event.ContentEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ContentSeleteFragment extends DialogFragment {

    @BindView(R.id.lv_start)
    ListView lv_start;
    @BindView(R.id.lv_end)
    ListView lv_end;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // it comes ahead of inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_content_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before init, because init uses lv_start straight away.
        ButterKnife.bind(this, view);
        init();
    }

    private void init() {
        // The arguments must hold a "start_data" array; a missing bundle or array throws here.
        String[] arr = getArguments().getStringArray("start_data");
        ArrayList<String> datas = new ArrayList<>();
        for (String item : arr) {
            datas.add(item);
        }
        final int type = getArguments().getInt("type");
        final AnnualIncomeAdapter<String> adapter = new AnnualIncomeAdapter<String>(getActivity(), R.layout.item_annual_income, datas);
        lv_start.setAdapter(adapter);
        // Starts the list scrolled to the middle: with 9 items it lands on index 4, and with 0
        // items on index 0.
        lv_start.setSelection(datas.size() / 2);

        lv_start.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = adapter.getItem(position);
                // The dialog stays open; ContentEvent subscribers decide what to do, keyed by
                // type.
                ContentEvent event = new ContentEvent(type, item);
                EventBus.getDefault().post(event);
            }
        });
    }
}
