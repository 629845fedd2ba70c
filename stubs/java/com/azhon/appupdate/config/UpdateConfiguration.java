// Stand-in for the azhon appupdate library, written for this app: only the members this app calls.
package com.azhon.appupdate.config;

/** Settings for DownloadManager's update dialog and download. */
public class UpdateConfiguration {
    /**
     * showNotification has no getter here and is never read, and every flag starts false, whereas
     * the library starts showNotification and jumpInstallPage as true, so an app that never sets
     * jumpInstallPage gets no install page from this stub.
     */
    private boolean enableLog, jumpInstallPage, showNotification, showBgdToast, forcedUpgrade;
    private int dialogButtonColor = 0xFF00A6FF, dialogProgressBarColor = 0xFF00A6FF, dialogButtonTextColor = 0xFFFFFFFF;

    public UpdateConfiguration setEnableLog(boolean v) { enableLog = v; return this; }
    public UpdateConfiguration setJumpInstallPage(boolean v) { jumpInstallPage = v; return this; }
    public UpdateConfiguration setDialogButtonColor(int v) { dialogButtonColor = v; return this; }
    public UpdateConfiguration setDialogProgressBarColor(int v) { dialogProgressBarColor = v; return this; }
    public UpdateConfiguration setDialogButtonTextColor(int v) { dialogButtonTextColor = v; return this; }
    public UpdateConfiguration setShowNotification(boolean v) { showNotification = v; return this; }
    public UpdateConfiguration setShowBgdToast(boolean v) { showBgdToast = v; return this; }
    public UpdateConfiguration setForcedUpgrade(boolean v) { forcedUpgrade = v; return this; }

    public boolean isEnableLog() { return enableLog; }
    public boolean isJumpInstallPage() { return jumpInstallPage; }
    public int getDialogButtonColor() { return dialogButtonColor; }
    public int getDialogProgressBarColor() { return dialogProgressBarColor; }
    public int getDialogButtonTextColor() { return dialogButtonTextColor; }
    public boolean isShowBgdToast() { return showBgdToast; }
    public boolean isForcedUpgrade() { return forcedUpgrade; }
}
