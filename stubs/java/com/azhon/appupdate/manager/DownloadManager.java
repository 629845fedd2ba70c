// Stand-in for the azhon appupdate library, written for this app: only the members this app calls.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * download(): if apkVersionCode is above the installed versionCode, shows a dialog with the
 * description; "立即更新" downloads apkUrl with HttpURLConnection into the app's cache dir, with the
 * progress in the dialog, then opens the install page when the configuration asks for it.
 * A forced upgrade has no "以后再说" button and cannot be dismissed.
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static DownloadManager instance;
    private Context context;
    private String apkName = "update.apk", apkUrl, apkDescription = "";
    /**
     * smallIcon is kept but never read, because this stub posts no notification at all.
     */
    private int smallIcon, apkVersionCode = Integer.MIN_VALUE;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private boolean downloading;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String v) { apkName = v; return this; }
    public DownloadManager setApkUrl(String v) { apkUrl = v; return this; }
    public DownloadManager setSmallIcon(int v) { smallIcon = v; return this; }
    public DownloadManager setShowNewerToast(boolean v) { showNewerToast = v; return this; }
    public DownloadManager setApkVersionCode(int v) { apkVersionCode = v; return this; }
    public DownloadManager setApkDescription(String v) { apkDescription = v == null ? "" : v; return this; }
    public DownloadManager setConfiguration(UpdateConfiguration v) { if (v != null) configuration = v; return this; }

    public void download() {
        if (context == null || apkUrl == null || apkUrl.isEmpty() || downloading) return;
        if (apkVersionCode != Integer.MIN_VALUE && apkVersionCode <= installedVersion()) {
            if (showNewerToast) Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            start(null, null);
            return;
        }
        final boolean forced = configuration.isForcedUpgrade();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad / 2, pad, 0);
        TextView desc = new TextView(context);
        desc.setText(apkDescription);
        box.addView(desc);
        final ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        bar.setProgressTintList(ColorStateList.valueOf(configuration.getDialogProgressBarColor()));
        bar.setVisibility(android.view.View.GONE);
        box.addView(bar);
        final Button ok = new Button(context);
        ok.setText("立即更新");
        ok.setTextColor(configuration.getDialogButtonTextColor());
        ok.setBackgroundColor(configuration.getDialogButtonColor());
        box.addView(ok);
        AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle("发现新版本").setView(box).setCancelable(!forced);
        if (!forced) b.setNegativeButton("以后再说", null);
        final AlertDialog dialog = b.create();
        dialog.setCanceledOnTouchOutside(false);
        ok.setOnClickListener(v -> {
            ok.setEnabled(false);
            if (forced) {
                bar.setVisibility(android.view.View.VISIBLE);
                start(dialog, bar);
            } else {
                dialog.dismiss();
                start(null, null);
            }
        });
        dialog.show();
    }

    private int installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Downloads on a worker thread; the bar (when given) shows the percentage. */
    private void start(final AlertDialog dialog, final ProgressBar bar) {
        // The file is fetched on a plain thread, not in a service as in the library, and no
        // notification shows progress, whatever the configuration says. The only progress shown is
        // the dialog's bar during a forced upgrade.
        downloading = true;
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        if (bar == null && configuration.isShowBgdToast()) Toast.makeText(app, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        final File file = new File(app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir(), apkName);
        final String url = apkUrl;
        new Thread(() -> {
            boolean ok = false;
            HttpURLConnection c = null;
            try {
                c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(30000);
                long total = c.getContentLengthLong(), done = 0;
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n, last = -1;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        final int pct = total > 0 ? (int) (done * 100 / total) : 0;
                        if (bar != null && pct != last) { last = pct; main.post(() -> bar.setProgress(pct)); }
                    }
                }
                ok = c.getResponseCode() / 100 == 2;
            } catch (Exception e) {
                if (configuration.isEnableLog()) Log.e(TAG, "download failed: " + url, e);
            } finally {
                if (c != null) c.disconnect();
            }
            final boolean success = ok;
            main.post(() -> {
                downloading = false;
                if (dialog != null && !success) dialog.dismiss();
                if (!success) {
                    Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show();
                } else if (configuration.isJumpInstallPage()) {
                    install(app, file);
                }
            });
        }).start();
    }

    private void install(Context app, File file) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(i);
        } catch (Exception e) {
            Toast.makeText(app, "新版本已下载：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }
}
