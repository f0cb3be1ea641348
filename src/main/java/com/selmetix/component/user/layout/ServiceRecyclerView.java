/*
 * RecyclerView that lays out DaoJuInfo entries in a four-column grid through a NewDaoJuAdapter
 * using the item_daoju_new item layout. Both shorter constructors chain into the three-argument
 * one, which calls init, so every instance has its layout manager and adapter in place. setData
 * replaces the adapter's items, and getData reads them back from the adapter.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.NewDaoJuAdapter;
import com.selmetix.component.user.bean.DaoJuInfo;

import java.util.List;

/**
 * 服务和道具控件
 */
public class ServiceRecyclerView extends RecyclerView {
    NewDaoJuAdapter mGiftAdapter;

    public ServiceRecyclerView(Context context) {
        this(context, null);
    }

    public ServiceRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The view's context must be an Activity, otherwise this cast throws ClassCastException
        // while the view is being constructed.
        mGiftAdapter = new NewDaoJuAdapter((Activity) getContext(), R.layout.item_daoju_new);
        setAdapter(mGiftAdapter);
    }


    public void setData(List<DaoJuInfo> list){
        mGiftAdapter.replace(list);
    }

    public List<DaoJuInfo> getData(){
        return mGiftAdapter.getItems();
    }
}
