/*
 * Lists report reasons from a string-array resource in a dialog and passes the one tapped to an
 * optional listener. The listener is set by the caller through a setter, and a tap closes the
 * dialog before the reason is delivered.
 */
package com.mt.marryyou.module.hunt.dialog;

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
import com.mt.marryyou.module.hunt.adapter.AnnualIncomeAdapter;

import java.util.Arrays;
import java.util.List;

public class ReportDialogFragment extends BaseDialogFragment{

    @BindView(R.id.lv_content)
    ListView lv_content;

    private List<String> datas;

    private OnReportListener listener;

    public void setOnReportListener(OnReportListener listener){
        this.listener = listener;
    }

    public interface OnReportListener{
        void onReportSelected(String report);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The title bar must be removed before the content view is added to the dialog window, so
        // this runs before inflating.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.hunt_ta_dialog_report, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        // Arrays.asList gives a fixed-size list backed by the resource array; the adapter and the
        // click handler read the same list, so positions line up.
        datas = Arrays.asList(getResources().getStringArray(R.array.report_array));
        AnnualIncomeAdapter<String> adapter = new AnnualIncomeAdapter<String>(getActivity(), R.layout.item_annual_income,datas);
        lv_content.setAdapter(adapter);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String content = datas.get(position);
                // The dialog closes on each tap even when no listener is set; the reason is
                // delivered only if one is.
                dismiss();
                if(listener != null){
                    listener.onReportSelected(content);
                }
            }
        });
    }
}
