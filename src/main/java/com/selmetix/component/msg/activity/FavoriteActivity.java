/*
 * Shows FavoriteListFragment in a toolbar container titled 收藏. The layout comes from
 * getLayoutResource rather than a setContentView call in onCreate.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.di.DaggerFavoriteListComponent;
import com.selmetix.component.msg.di.FavoriteListComponent;
import com.selmetix.component.msg.v.impl.FavoriteListFragment;

public class FavoriteActivity extends BaseInjectActivity<FavoriteListComponent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container_with_toolbar;
    }

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("收藏");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(new FavoriteListFragment());
    }

    @Override
    protected void initializeInjector() {
        // Builds the favorite-list component from the application-wide AppComponent and keeps it
        // in the inherited mComponent field.
        mComponent = DaggerFavoriteListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }
}
