package com.selmetix.component.home.bean;

/**
 * A prefecture shown in the home header (HomeHeaderInfo).
 */
public class PrefectureInfo {
}
