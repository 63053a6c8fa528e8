/*
 * Callback with one method for each permission outcome: granted, denied, or denied forever.
 */
package com.calrivo.permission;

public interface PermissionResult {
    void permissionGranted();

    void permissionDenied();

    void permissionForeverDenied();
}
