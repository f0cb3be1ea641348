/*
 * Fills the list from the country_codes string array and finishes with RESULT_OK and the tapped
 * string. Leaving with back keeps the default canceled result, so callers must check the result
 * code.
 */
package com.mt.marryyou.module.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.widget.BladeView;
import com.mt.marryyou.widget.PinnedHeaderListView;
import com.peltaza.R;

/**
 * Lists the country calling codes; the one tapped is returned as the result under country_code.
 */
public class CountryCodesActivity extends BaseActivity {

    PinnedHeaderListView lvCodes;
    BladeView bladeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity_country_codes);
        // Final so the click listener reads the same array that backs the adapter, which makes the
        // list position index straight into it.
        final String[] codes = getResources().getStringArray(R.array.country_codes);
        lvCodes.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, codes));
        lvCodes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // Example: tapping the third row returns codes[2], the same string that row shows.
                data.putExtra("country_code", codes[position]);
                // setResult comes before finish so the result is already set when the caller's
                // onActivityResult runs.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void setTitle() {
        if (tvTitle != null) {
            tvTitle.setText("选择国家或地区");
        }
    }
}
