package com.selmetix.component.home.bean;

/**
 * A recommended user shown in the home header (HomeHeaderInfo).
 */
public class RecommendUserInfo {
}
