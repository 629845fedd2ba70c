// Stand-in for the RxPermissions2 library (com.tbruyelle.rxpermissions2), written for this app:
// only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Answers from ContextCompat.checkSelfPermission. A permission already granted is emitted at once;
 * otherwise the system is asked through a headless fragment and its answer is emitted.
 * shouldShowRequestPermissionRationale is always false.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final FragmentActivity activity;
    private final FragmentManager fm;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fm = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fm = fragment.getChildFragmentManager();
    }

    /** Emits one Permission for each name, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.fromArray(permissions).concatMap(name -> {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                return Observable.just(new Permission(name, true, false));
            }
            RequestFragment f = (RequestFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new RequestFragment();
                fm.beginTransaction().add(f, TAG).commitNow();
            }
            PublishSubject<Permission> subject = PublishSubject.create();
            f.ask(name, subject);
            return subject.take(1);
        });
    }

    /** Headless fragment that asks the system and hands the answer to the waiting subject. */
    public static class RequestFragment extends Fragment {
        private final java.util.Map<Integer, Object[]> pending = new java.util.HashMap<>();
        private int next = 1;

        void ask(String name, PublishSubject<Permission> subject) {
            int code = next++ & 0xff;
            pending.put(code, new Object[]{name, subject});
            requestPermissions(new String[]{name}, code);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            Object[] p = pending.remove(requestCode);
            if (p == null) return;
            boolean granted = results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
            ((PublishSubject<Permission>) p[1]).onNext(new Permission((String) p[0], granted, false));
        }
    }
}
