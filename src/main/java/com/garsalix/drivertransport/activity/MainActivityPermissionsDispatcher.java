/*
 * Handles permission results for MainActivity: for request code 0 it calls getPermission only when
 * the camera, fine location and external storage read and write permissions were all granted.
 */
package com.garsalix.drivertransport.activity;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
    private static final String[] PERMISSION_GETPERMISSION = new String[]{"android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // With a target SDK below 23 and the permissions still missing, the result is
                // dropped without calling getPermission.
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getPermission();
                }
                break;
            default:
        }
    }

}
