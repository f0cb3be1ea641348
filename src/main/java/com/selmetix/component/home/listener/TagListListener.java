/*
 * Callback reporting which tag was clicked and its list position.
 */
package com.selmetix.component.home.listener;

import com.selmetix.base.bean.UserInfo;

public interface TagListListener {
    void onClick(int position, UserInfo.Tag tag);
}
