/*
 * Dialog fragment that inflates a fixed report-success layout and closes on a tap.
 */
package com.mt.marryyou.module.hunt.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mt.marryyou.app.BaseDialogFragment;
import com.peltaza.R;

/**
 * Tells the user that a report about another user was received.
 */
public class ReportSuccessDialog extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.hunt_dialog_report_success, container, false);
        // The click listener sits on the root view, so a tap anywhere in the layout closes the
        // dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
