/*
 * Shows a full-screen dialog of four degree checkboxes, pre-checks those whose codes arrive in the
 * arguments, and returns the checked ones to the parent fragment. Each check change keeps
 * degreeMap in step, keyed by a code from 1 to 4 with the degree's label as value. On commit, the
 * map is copied into a sorted map and handed to the listener before the dialog closes.
 */
package com.mt.marryyou.module.hunt.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseFullScreenDialogFragment;
import com.mt.marryyou.utils.MapIntegerKeyComparator;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DegreeSelectedDialog extends BaseFullScreenDialogFragment implements CompoundButton.OnCheckedChangeListener {
    public static final String ARGS_INTEREST = "args_interest";
    public static final String ARGS_DEGREE = "args_degree";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.cb_zhuanke)
    CheckBox cb_zhuanke;
    @BindView(R.id.cb_benke)
    CheckBox cb_benke;
    @BindView(R.id.cb_shuoshi)
    CheckBox cb_shuoshi;
    @BindView(R.id.cb_boshi)
    CheckBox cb_boshi;

    private OnSelectDegreeListener listener;

    public interface OnSelectDegreeListener {
        void onSelectDegree(Map<Integer, String> degreeMap);
    }

    private List<Integer> degreeList;
    private Map<Integer, String> degreeMap;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is taken only from a parent fragment that implements the interface; a host
        // activity is not used.
        if (getParentFragment() instanceof OnSelectDegreeListener) {
            listener = (OnSelectDegreeListener) getParentFragment();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hunt_dialog_degree_select, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The argument list holds degree codes 1 to 4; a fresh map is built on each view creation,
        // so selections never carry over from an earlier view.
        degreeList = getArguments().getIntegerArrayList(ARGS_DEGREE);
        degreeMap = new TreeMap<>();
        initCheckBox();
    }

    private void initCheckBox() {
        // Listeners are attached before the pre-check loop, so each setChecked call below runs
        // onCheckedChanged and fills degreeMap; for arguments [2, 4] the map becomes {2=本科, 4=博士}.
        cb_zhuanke.setOnCheckedChangeListener(this);
        cb_benke.setOnCheckedChangeListener(this);
        cb_shuoshi.setOnCheckedChangeListener(this);
        cb_boshi.setOnCheckedChangeListener(this);
        if (!degreeList.isEmpty()) {
            for (Integer degree : degreeList) {
                // Codes outside 1 to 4 match no box and are skipped.
                switch (degree) {
                    case 1:
                        cb_zhuanke.setChecked(true);
                        break;
                    case 2:
                        cb_benke.setChecked(true);
                        break;
                    case 3:
                        cb_shuoshi.setChecked(true);
                        break;
                    case 4:
                        cb_boshi.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @OnClick({R.id.tv_commit, R.id.iv_tag_del})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // When nothing is checked, sortMapByKey returns null, so the listener then
                // receives null rather than an empty map.
                Map<Integer, String> sortMap = sortMapByKey(degreeMap);
                listener.onSelectDegree(sortMap);
                dismissAllowingStateLoss();
                break;
            case R.id.iv_tag_del:
                dismissAllowingStateLoss();
                break;

            default:
                break;
        }
    }


    //map根据key值排序
    public static Map<Integer, String> sortMapByKey(Map<Integer, String> map) {
        // Null or empty input gives null, not an empty map.
        if (map == null || map.isEmpty()) {
            return null;
        }

        // The copy is ordered by MapIntegerKeyComparator instead of the natural order degreeMap
        // already uses.
        Map<Integer, String> sortMap = new TreeMap<>(new MapIntegerKeyComparator());
        sortMap.putAll(map);

        return sortMap;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String degree = "";
        int index = 1;
        switch (buttonView.getId()) {
            case R.id.cb_zhuanke:
                degree = "专科";
                index = 1;
                break;
            case R.id.cb_benke:
                degree = "本科";
                index = 2;
                break;
            case R.id.cb_shuoshi:
                degree = "硕士";
                index = 3;
                break;
            case R.id.cb_boshi:
                degree = "博士";
                index = 4;
                break;
        }
        // Unchecking removes the code, so the map always holds only the currently checked boxes.
        if (isChecked) {
            degreeMap.put(index, degree);
        } else {
            degreeMap.remove(index);
        }
    }
}
