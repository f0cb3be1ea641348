/*
 * View callbacks for a chat permission check: granted with a partner id, refused with an age.
 */
package com.mt.marryyou.module.match.view;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface AbsChatPermissionView extends LoadingErrorView {
    void checkChatPermission();
    void hasPermission(String partnerId);
    void noPermission(int age);
}
