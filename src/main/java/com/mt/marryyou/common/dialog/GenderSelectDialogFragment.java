/*
 * Full-screen dialog offering two gender choices over a translucent backdrop. Tapping either
 * choice closes it and posts a WheelViewEvent of type 4 for rl_gender carrying "女" or "男". A tap
 * elsewhere on the content only closes the dialog.
 */
package com.mt.marryyou.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;
import com.mt.marryyou.common.event.WheelViewEvent;

import de.greenrobot.event.EventBus;

public class GenderSelectDialogFragment extends BaseDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A no-title full-screen theme, so the window set up below can cover the whole screen.
        setStyle(BaseDialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Window settings are applied here because the dialog already exists; onCreateDialog has
        // run by this point.
        Window window = getDialog().getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // #cc000000 parses to black at about 80 percent opacity, dimming the screen behind the
        // choices.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        super.onActivityCreated(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gender_select, container, false);
        // The root listener catches taps outside the two options; taps on an option reach the
        // option handler below.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_female, R.id.tv_male})
    public void onViewClick(View v) {
        // Closes before posting, so the dialog is already dismissing when subscribers receive the
        // event.
        dismiss();
        WheelViewEvent event;
        switch (v.getId()) {
            case R.id.tv_female:
               event= new WheelViewEvent(4, R.id.rl_gender, "女", "");
                EventBus.getDefault().post(event);
                break;
            case R.id.tv_male:
                event=new WheelViewEvent(4, R.id.rl_gender, "男", "");
                EventBus.getDefault().post(event);
                break;
        }
    }
}
