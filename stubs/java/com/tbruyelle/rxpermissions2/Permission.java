// Stand-in for the RxPermissions2 library (com.tbruyelle.rxpermissions2), written for this app:
// only the members this app calls.
package com.tbruyelle.rxpermissions2;

/** The answer for one permission, as requestEach emits it. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
