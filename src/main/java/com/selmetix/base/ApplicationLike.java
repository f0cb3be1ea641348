/*
 * Lifecycle contract with an onCreate that receives a Context and an onTerminate.
 */
package com.selmetix.base;

import android.content.Context;

public interface ApplicationLike {
	
	/**
	 * onCreate() 生命周期回调
	 */
    void onCreate(Context context);
	
	/**
	 * OnTerminate生命周期回调
	 */
	void onTerminate();
}
