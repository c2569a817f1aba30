package com.garsalix.drivertransport.utils.interfacepack;

/**
 * Called once the permission group asked for is held, so the guarded action can run.
 */
public interface PermissionListener {

    void isGrantPermission();
}
