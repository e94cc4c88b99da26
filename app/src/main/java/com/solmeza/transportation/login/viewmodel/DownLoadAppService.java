/*
 * Downloads an APK from a given URL on the IntentService worker thread, then opens the system
 * package installer on the saved file. A caller uses startDownload from an activity: it keeps that
 * activity in a static weak reference and starts the service with the apk name and URL as extras,
 * unless the service is already running. onHandleIntent fetches the body synchronously through a
 * lazily built Retrofit client. writeResponseToFile streams it into the app's external files
 * directory and reports percentages to CheckUpdateUtil, and installApk then opens that same file.
 * Each failure shows a toast posted to the main thread.
 */
package com.solmeza.transportation.login.viewmodel;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.solmeza.mvvmlib.util.LogUtils;
import com.solmeza.transportation.base.ApiService;
import com.solmeza.transportation.util.CheckUpdateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownLoadAppService extends IntentService {
    public int notificationId = 677;
    public String apkName;
    public static String UPGRADE_BASE_URL = "http://android-upgrade.example";
    public static String FILE_PROVIDER_AUTHORITY = "com.solmeza.transportation.fileprovider";
    public ApiService apiService;
    /**
     * Static and weak, so the service does not keep the activity alive; installApk only needs it
     * to be non-null when the download ends.
     */
    public static WeakReference<Activity> activityRef;
    public int progress = 0; // 保存当前进度

    /**
     * Compares the class name of each service that ActivityManager reports against this class and
     * returns true at the first match.
     */
    public static Boolean isServiceRunning(Activity activity){      //判断服务是否运行
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo runningService : runningServices) {
            String className = runningService.service.getClassName();
            if (DownLoadAppService.class.getName().equals(className)) {
                return true;
            }
        }
        return false;

    }

    public static void startDownload(Activity activity, String apkName, String url){
        // Set before the running check, so a second call during a download replaces the stored
        // activity but does not queue another download.
        activityRef = new WeakReference<>(activity);
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        LogUtils.INSTANCE.debugInfo("startDownLoadAppService,,,"+ apkName + ",,,url:" + url);
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo runningService : runningServices) {
            String className = runningService.service.getClassName();
            if (DownLoadAppService.class.getName().equals(className)) {
                LogUtils.INSTANCE.debugInfo("startDownLoadAppService 1111");
                return ;
            }
        }
        LogUtils.INSTANCE.debugInfo("startDownLoadAppService 000");
        // Both extras are required, because onHandleIntent reads them back from getExtras without
        // checking them.
        Intent startIntent = new Intent(activity, DownLoadAppService.class);
        Bundle bundle = new Bundle();
        bundle.putString("apkName", apkName);
        bundle.putString("url", url);
        startIntent.putExtras(bundle);
        activity.startService(startIntent);
    }


    public DownLoadAppService() {
        super("DownLoadAppService");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The apk name is kept in a field because writeResponseToFile and installApk both build
        // the same file path from it.
        apkName = intent.getExtras().getString("apkName");
        String url = intent.getExtras().getString("url");
        // Resetting to zero lets a new download report again from the start; otherwise values at
        // or below the old progress would be dropped by the comparison in writeResponseToFile.
        progress = 0;
        ApiService apiService = getApiService();
        Call<ResponseBody> call = apiService.downloadFileWithDynamicUrlSync(url);

        try {
            // Runs synchronously, which is acceptable here because onHandleIntent is not on the
            // main thread.
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful()) {
                boolean writtenToDisk = writeResponseToFile(response.body());
                if (writtenToDisk) {
                    LogUtils.INSTANCE.debugInfo("installApk  updateInfo");
                    installApk();
                } else {
                    // Toasts need a looper thread, so every failure branch posts its toast to the
                    // main looper instead of showing it from the worker thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DownLoadAppService.this, "更新失败", Toast.LENGTH_LONG).show();
                            LogUtils.INSTANCE.debugInfo("updateInfo 写入文件失败");
                        }
                    });

                }
            } else {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this, "更新失败", Toast.LENGTH_LONG).show());
                LogUtils.INSTANCE.debugInfo("updateInfo 获取升级包失败");
            }
        } catch (IOException e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this, "更新失败", Toast.LENGTH_LONG).show());
            LogUtils.INSTANCE.debugInfo("updateInfo IO异常" + e.getMessage());
        }
    }

    public ApiService getApiService() {
        // The null check is repeated inside the lock so that only the first caller builds the
        // Retrofit instance; the dynamic URL passed to the call is meant to override the base URL.
        if (apiService == null) {
            synchronized (DownLoadAppService.class) {
                if (apiService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(UPGRADE_BASE_URL)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    apiService = retrofit.create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    public final void installApk() {
        LogUtils.INSTANCE.debugInfo("installApk ");
        // This path must match the one in writeResponseToFile; if the file does not exist, the
        // method returns without doing anything.
        File file = new File(getExternalFilesDir(null) + File.separator, apkName);
        if (!file.exists()) {
            return;
        } else {
            LogUtils.INSTANCE.debugInfo("installApk  0000");
            // The installer is started from the service context; the weak activity is only used as
            // the context for FileProvider, and nothing is launched if it has already been
            // collected.
            if (activityRef.get() != null) {
                LogUtils.INSTANCE.debugInfo("installApk  11111");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 在服务中启动Activity要添加这个标志
                Uri fileUri;
                // From API 24 on, the installer gets a content URI from the FileProvider with a
                // read grant; older versions get a plain file URI to the same path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(activityRef.get(), FILE_PROVIDER_AUTHORITY, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    LogUtils.INSTANCE.debugInfo("installApk  22222");
                } else {
                    fileUri = Uri.parse("file://" + file.toString());
                    LogUtils.INSTANCE.debugInfo("installApk  3333");
                }
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                startActivity(intent);
                LogUtils.INSTANCE.debugInfo("installApk  4444");
            } else {
                LogUtils.INSTANCE.debugInfo("installApk  222222");
            }
        }
    }



    /**
     * Both stores the value and forwards it to CheckUpdateUtil, which is how callers outside this
     * service see the download progress.
     */
    public void updateProgress(int notificationId, int progress) {
        this.progress = progress;
        LogUtils.INSTANCE.debugInfo("updateProgress:" + progress);
        CheckUpdateUtil.INSTANCE.setProgress(progress);
    }

    /**
     * Streams the body in 4096-byte chunks into the apk file and returns true once all bytes are
     * written; it returns false on any IOException.
     */
    public final boolean writeResponseToFile(ResponseBody responseBody) {
        // The outer try only catches IOException from closing the streams in the finally block;
        // failures while reading or writing are handled by the inner catch.
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            File file = new File(getExternalFilesDir(null) + File.separator, apkName);
            try {
                byte[] fileReader = new byte[4096];

                // Can be -1 or 0 when the server sends no length; then percentages cannot be
                // computed and 100 is only reported at end of stream.
                long fileSize = responseBody.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = responseBody.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        if (fileSize <= 0) {
                            progress = 100;
                            updateProgress(notificationId, 100);
                        }
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    if (fileSize <= 0) {
                        // 未知文件大小，读取到流结束
                        continue;
                    }
                    // For example, with fileSize 10000, the first chunk gives 100*4096/10000 = 40
                    // and the second gives 81; the third brings the total to 10000, so the else
                    // branch reports 100 and stops reading.
                    if (fileSizeDownloaded < fileSize) {
                        // 计算新进度
                        int newProgress = (int) (100 * fileSizeDownloaded / fileSize);
                        // 如果进度比之前的进度大，那么就更新保存的进度
                        if (newProgress > progress) {
                            // Only values higher than the last one are reported, so repeated
                            // chunks that round to the same percentage send no update.
                            progress = newProgress;
                            updateProgress(notificationId, newProgress);
                        }
                    } else {
                        // 已达到文件大小，停止读取
                        progress = 100;
                        updateProgress(notificationId, 100);
                        break;
                    }

                }
                // Reached after both end of stream and the reached-size break, so either path
                // counts as a finished download.
                outputStream.flush();
                return true;
            } catch (IOException e) {
                LogUtils.INSTANCE.debugInfo("updateInfo IO异常 APK写入异常" + e.getMessage());
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            LogUtils.INSTANCE.debugInfo("updateInfo IO异常 文件异常" + e.getMessage());
            return false;
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
