package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions (not served by Maven Central): answers each requested permission with
 * what the system currently holds for the app (granted, or denied with or without a rationale to
 * show), as a phone does for a permission already decided.
 */
public class RxPermissions {
    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.mActivity = activity;
    }

    /** Emits one {@link Permission} per name, in order, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        // Unlike RxPermissions, no dialog appears; undecided permissions come back denied.
        return Observable.fromArray(permissions).map(name -> new Permission(name,
                ContextCompat.checkSelfPermission(mActivity, name) == PackageManager.PERMISSION_GRANTED,
                ActivityCompat.shouldShowRequestPermissionRationale(mActivity, name)));
    }
}
