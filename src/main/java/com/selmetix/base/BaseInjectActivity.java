/*
 * Activity base that builds its dependency component before the activity is created. onCreate
 * calls initializeInjector, then the parent's onCreate, then setContentView with the subclass's
 * getLayoutResource. setContentView then runs the status bar and title setup in BaseActivity.
 * getComponent returns whatever initializeInjector stored in mComponent, which is null until then.
 */
package com.selmetix.base;

import android.os.Bundle;

import com.selmetix.base.di.DaggerComponent;
import com.selmetix.base.di.HasComponent;

public abstract class BaseInjectActivity<C extends DaggerComponent> extends BaseActivity
        implements HasComponent<C>{
	
    protected C mComponent;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Inject dependencies
        initializeInjector();
        // Runs after injection, so anything the parent's onCreate triggers, such as restored
        // fragments, can already reach getComponent.
        super.onCreate(savedInstanceState);
		int layoutResource = getLayoutResource();
		setContentView(layoutResource);
    }

    @Override
    public C getComponent() {
        return mComponent;
    }
	
	/**
	 * 子类Override修改布局文件id
	 */
	protected abstract int getLayoutResource();
	
	/**
	 * Initializes the Dagger injector.
	 */
    protected abstract void initializeInjector();
    
}
