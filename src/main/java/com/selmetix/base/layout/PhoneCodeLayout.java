/*
 * Shows a region selector whose text is a region name and maps it to a dialing code. Tapping the
 * text opens a sheet listing the other regions, and picking one replaces the text. getPhoneCode
 * looks the current text up in codeMap, so the displayed name is the only state that is kept.
 */
package com.selmetix.base.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneCodeLayout extends FrameLayout {

    TextView tv_country_code;

    /**
     * Keys must match the names offered in showCountryCodeDialog exactly, or getPhoneCode finds
     * nothing.
     */
    Map<String, String> codeMap = new HashMap<>();

    public PhoneCodeLayout(Context context) {
        this(context, null);
    }

    public PhoneCodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.base_layout_phonecode, this);
        tv_country_code = (TextView) findViewById(R.id.tv_country_code);
        tv_country_code.setOnClickListener(v -> showCountryCodeDialog());
        codeMap.put("中国大陆", "86");
        codeMap.put("中国澳门", "853");
        codeMap.put("中国香港", "852");
        codeMap.put("中国台湾", "886");
    }

    public void setArrow(int resId) {
        // Places the drawable on the right of the text and leaves the other sides empty.
        tv_country_code.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }


    private void showCountryCodeDialog() {
        List<String> data = new ArrayList<>();
        data.add("中国大陆");
        data.add("中国澳门");
        data.add("中国香港");
        data.add("中国台湾");
        // Removes the current selection so the sheet only offers a change. If the text matches no
        // entry, all four are listed.
        data.remove(tv_country_code.getText().toString());

        new SheetDialog.Builder(getContext())
                .addNormalItem(data, (item, position) -> {
                    tv_country_code.setText(item);
                })
                .build()
                .show();
    }

    public String getPhoneCode() {
        String str = tv_country_code.getText().toString();
        // Returns null when the text is not one of the four map keys, for example if the layout's
        // initial text differs.
        return codeMap.get(str);
    }

    public void setTextColorAndIcon(int textColor, int arrowResId) {
        tv_country_code.setTextColor(textColor);
        setArrow(arrowResId);
    }

}
