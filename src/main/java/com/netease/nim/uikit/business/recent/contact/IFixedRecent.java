/*
 * Extends the SDK's RecentContact with the hooks a pinned list entry needs: icon, account
 * matching, session attachment, sort key and display rules.
 */
package com.netease.nim.uikit.business.recent.contact;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface IFixedRecent extends RecentContact {

    int getHeadIcon();

    boolean isEquals(String account);

    void setRecent(RecentContact recent);

    long getSort();

    boolean emptyShow();

    String getContactName();

    boolean showSystemIcon();

}
