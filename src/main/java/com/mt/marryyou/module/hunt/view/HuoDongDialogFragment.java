/*
 * Dialog fragment that inflates the campaign list layout and reads its campaign list back from the
 * fragment arguments under ARGS_HUODONG.
 */
package com.mt.marryyou.module.hunt.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mt.marryyou.app.BaseDialogFragment;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.peltaza.R;

import java.util.ArrayList;

/**
 * Shows the current campaigns ("args_huodong", a list of HuoDong) over the hunt page.
 */
public class HuoDongDialogFragment extends BaseDialogFragment {
    /**
     * Key under which callers store an ArrayList of HuoDong in the arguments Bundle.
     */
    public static final String ARGS_HUODONG = "args_huodong";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hunt_activity_huodong_list, container, false);
    }

    /**
     * The cast is unchecked because getSerializable returns Serializable, not a typed list.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<HuoDong> getHuoDongList() {
        Bundle args = getArguments();
        // Returns null when no arguments were set or the key is missing. A value of another type
        // under this key throws ClassCastException.
        return args == null ? null : (ArrayList<HuoDong>) args.getSerializable(ARGS_HUODONG);
    }
}
