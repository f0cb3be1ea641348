// Stand-in for XXPermissions' OnPermissionCallback: told which of the asked permissions were granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: some denied permission can no longer be asked for, only granted in the settings. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
