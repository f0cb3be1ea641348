/*
 * Hosts a PkDetailFragment for one dynamic id, inside a generic fragment container layout. The id
 * reaches onCreate as an intent extra set by start(); launching without start() leaves it null.
 * The title bar shows a fixed title and a right-hand button that opens PkListActivity.
 */
package com.mt.marryyou.module.love.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.love.view.impl.PkDetailFragment;

public class PkDetailActivity extends BaseActivity {

    /**
     * The same key is written by start() and read in onCreate.
     */
    public static final String EXTRA_KEY_DETAIL_ID = "extra_key_detail_id";

    public static void start(Context context, String dynamicId) {
        Intent intent = new Intent(context, PkDetailActivity.class);
        intent.putExtra(EXTRA_KEY_DETAIL_ID, dynamicId);
        context.startActivity(intent);
    }

    @Override
    public void setTitle() {
        tvTitle.setText("观点");
        tvRight.setText("往期回顾");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PkListActivity.start(getActivity());
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        String dynamicId = getIntent().getStringExtra(EXTRA_KEY_DETAIL_ID);
        PkDetailFragment pkDetailFragment = (PkDetailFragment) PkDetailFragment.newInstance(dynamicId);
        changeFragment(pkDetailFragment, false);
    }
}
