package com.mt.marryyou.module.main.view.impl;

/**
 * The "me" tab of the main screen: the logged-in user's own page.
 */
public class MainMineFragment extends LoginMineFragment {
}
