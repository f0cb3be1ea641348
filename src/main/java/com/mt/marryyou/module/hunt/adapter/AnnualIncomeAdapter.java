/*
 * Fills one text view per row with a label taken from a String, Province or City item, and adds an
 * optional unit suffix set through setUnit.
 */
package com.mt.marryyou.module.hunt.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.peltaza.R;
import com.mt.marryyou.module.hunt.bean.City;
import com.mt.marryyou.module.hunt.bean.Province;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.List;

public class AnnualIncomeAdapter<T> extends QuickAdapter<T> {
    /**
     * Suffix added to every label; it stays null until setUnit is called, and a null or empty
     * value adds nothing.
     */
    private String unit;

    public AnnualIncomeAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, T item) {
        // Any item type other than String, Province or City shows an empty label, plus the unit if
        // one is set.
        String content = "";

        if (item instanceof String) {
            content = (String) item;
        } else if (item instanceof Province) {
            content = ((Province) item).getName();
        } else if (item instanceof City) {
            content = ((City) item).getName();
        }

        if (!TextUtils.isEmpty(unit)) {
            // For example, item "20" with unit "万" is shown as "20万".
            content = content + unit;
        }


        helper.setText(R.id.tv_annual_income, content);
    }
}
