package com.calmelia.wish.ui.setting;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Downloads an update package of the app, bound by the screen that offers the update. The file
 * goes to the app's external files folder "cache" as wish_&lt;versionCode&gt;.apk; a version
 * already downloaded there, e.g. silently earlier, is handed over without downloading again.
 * Callbacks run on the main thread.
 */
public class DownloadService extends Service {

    /**
     * Progress of one download, reported on the main thread.
     */
    public interface DownloadCallback {
        void onPrepare();

        /**
         * @param progress percent downloaded, 0 to 100; only reported when the size is known
         */
        void onProgress(int progress);

        void onComplete(File file);

        void onFail(String msg);
    }

    /**
     * What a bound client gets: the service itself.
     */
    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    private final DownloadBinder mBinder = new DownloadBinder();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Call mCall;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Downloads the package of versionCode from url and reports to callback. A download still
     * running is cancelled first.
     */
    public void downApk(String versionCode, String url, DownloadCallback callback) {
        download(versionCode, url, callback);
    }

    /**
     * Downloads the package of versionCode in the background without reporting, so that a later
     * downApk of the same version finds it ready.
     */
    public void downApkSilence(String versionCode, String url) {
        download(versionCode, url, null);
    }

    private void download(String versionCode, String url, @Nullable DownloadCallback callback) {
        // One download at a time: a new request cancels the running call, whose failure is then
        // not reported.
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
        // getExternalFilesDir returns null when shared storage is unavailable; a folder in the
        // internal cache is used instead.
        File dir = getExternalFilesDir("cache");
        if (dir == null) {
            dir = new File(getCacheDir(), "cache");
        }
        final File apkFile = new File(dir, "wish_" + versionCode + ".apk");
        // Only a finished download is renamed to this name, so a non-empty file here counts as
        // complete. onComplete is still posted, so it always arrives on the main thread.
        if (apkFile.isFile() && apkFile.length() > 0) {
            post(() -> {
                if (callback != null) {
                    callback.onComplete(apkFile);
                }
            });
            return;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            fail(callback, "无法创建下载目录");
            return;
        }
        Request request;
        try {
            // A null or malformed URL makes the builder throw; it is reported as a failure instead
            // of reaching the caller.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            fail(callback, "下载地址无效");
            return;
        }
        post(() -> {
            if (callback != null) {
                callback.onPrepare();
            }
        });
        Call call = ArmsUtils.obtainAppComponentFromContext(this).okHttpClient().newCall(request);
        // Kept so the next download or onDestroy can cancel this call.
        mCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Timber.tag("DownloadService").w(e);
                // A cancelled call was superseded or the service is being destroyed, so it reports
                // nothing.
                if (!call.isCanceled()) {
                    fail(callback, "下载失败");
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // Covers a non-2xx reply or a missing body, e.g. "下载失败：404".
                        fail(callback, "下载失败：" + response.code());
                        return;
                    }
                    saveBody(body, apkFile, callback);
                    post(() -> {
                        if (callback != null) {
                            callback.onComplete(apkFile);
                        }
                    });
                } catch (IOException e) {
                    Timber.tag("DownloadService").w(e);
                    if (!call.isCanceled()) {
                        fail(callback, "下载失败");
                    }
                }
            }
        });
    }

    /**
     * Writes the body to a temporary file first, so that an interrupted download never leaves a
     * partial package under the final name.
     */
    private void saveBody(ResponseBody body, File apkFile, @Nullable DownloadCallback callback) throws IOException {
        File temp = new File(apkFile.getPath() + ".tmp");
        long total = body.contentLength();
        long done = 0;
        // Starts at -1 so 0% is posted; later posts happen only when the whole percent changes, at
        // most 101 per download. With total 2,000,000, 8,192 bytes give 0% and 1,000,000 give 50%.
        int lastProgress = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // contentLength is -1 when the size is unknown; the file is still written, only
                // without progress.
                if (total > 0) {
                    int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        post(() -> {
                            if (callback != null) {
                                callback.onProgress(progress);
                            }
                        });
                    }
                }
            }
        }
        // A rename failure deletes the temp file and is reported as a failure unless cancelled. A
        // .tmp left by a failed read is truncated by the next download.
        if (!temp.renameTo(apkFile)) {
            temp.delete();
            throw new IOException("cannot rename " + temp);
        }
    }

    private void fail(@Nullable DownloadCallback callback, String msg) {
        post(() -> {
            if (callback != null) {
                callback.onFail(msg);
            }
        });
    }

    private void post(Runnable runnable) {
        // Every callback goes through the main looper in posting order; with a null callback, as
        // in a silent download, the posts do nothing.
        mMainHandler.post(runnable);
    }

    @Override
    public void onDestroy() {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
        super.onDestroy();
    }
}
