/*
 * Contract for components whose debug mode is switched by one boolean setter.
 */
package com.selmetix.app_dialog.wheel.core;

public interface IDebug {
	
	void setDebug(boolean isDebug);
	
}
