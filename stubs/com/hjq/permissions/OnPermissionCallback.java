// Stands in for XXPermissions (getActivity) OnPermissionCallback, which no registry serves: told which asked-for
// permissions were granted, or which were refused and whether the system will no longer ask.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain);
}
