/*
 * Supplies the current user's uid to the analytics library through IProvider, reading it from
 * UserRepo and caching it in the instance.
 */
package com.selmetix.base.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.peltaza.libs.analytics.interfaces.IProvider;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;

public class UserInfoProvider implements IProvider<String> {

  private Context mContext;

  /**
   * An empty value means the uid is not yet known. Once a non-empty uid is stored, every later
   * call returns it without consulting UserRepo, so a later change of user is not picked up.
   */
  private String mUid = "";

  public UserInfoProvider(Context context) {
    this.mContext = context;
  }

  @Override
  public String provide() {
    // If UserRepo has no user, the empty string is returned and the lookup is repeated on the next
    // call.
    if (TextUtils.isEmpty(mUid)) {
      UserInfo userInfo = UserRepo.getInstance().get(mContext);
      if (userInfo != null) {
        mUid = userInfo.getUser().getUid();
      }
    }
    return mUid;
  }
}
