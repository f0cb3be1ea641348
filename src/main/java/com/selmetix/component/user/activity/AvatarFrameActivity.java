/*
 * Shows the avatar frame list by placing an AvatarFrameListFragment in the fragment_container
 * layout when created.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.selmetix.base.BaseActivity;
import com.selmetix.component.user.R;
import com.selmetix.component.user.v.impl.AvatarFrameListFragment;

/**
 * 头像框列表
 */
public class AvatarFrameActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.fragment_container);

    replaceFragment(new AvatarFrameListFragment());
  }
}
