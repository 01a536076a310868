// Stand-in for TedPermission 1.x's PermissionListener (gun0912.ted:tedpermission is not served on
// Maven Central). Written from the calls in IntroActivity.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
