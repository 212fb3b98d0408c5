/*
 * Base for the app's fragments. onCreateView delegates to the subclass's createView, and
 * subclasses implement abstract callbacks for dialog clicks, permission outcomes and network
 * results. networkGetRequest runs a GET on a background thread and reports back on the main
 * thread. showStorageDialog asks for storage access in the way the Android version needs. Both
 * routes end in storageResult, which records the outcome in the shared MainApp.permission_file
 * flag before notifying the subclass.
 */
package com.beldeza.priweb.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.beldeza.priweb.MainApp;
import com.beldeza.priweb.bean.DialogType;
import com.beldeza.priweb.bean.PermissionsResult;
import com.beldeza.priweb.utils.FileUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 碎片基类：视图创建、网络请求、提示与存储权限申请
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Request code shared by the settings-screen route and the runtime-permission route.
     */
    private static final int STORAGE_REQUEST = 1001;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void dialogClick(boolean isSelect, DialogType dialogType);

    public abstract void permissionsResult(PermissionsResult result);

    /**
     * GET 请求的结果，在主线程回调：成功 result 为 0，失败为 -1
     */
    public abstract void networkResult(int requestCode, int result, String content);

    /**
     * Connect and read timeouts are both 10 s. Only an HTTP 200 yields result 0 with the body
     * text. Any other status, or any exception while connecting or reading, yields -1 with null
     * content.
     */
    public void networkGetRequest(String url, String key, int requestCode) {
        new Thread(() -> {
            int result = -1;
            String body = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream in = connection.getInputStream();
                    body = FileUtil.readText(in);
                    in.close();
                    result = 0;
                }
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into new locals because result and body are reassigned above, and a lambda
            // can capture only effectively final variables.
            int code = result;
            String content = body;
            new Handler(Looper.getMainLooper()).post(() -> {
                // The fragment may be detached while the request runs; isAdded keeps the callback
                // from reaching a fragment that is no longer attached.
                if (isAdded()) networkResult(requestCode, code, content);
            });
        }).start();
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 申请存储权限，结果写入 MainApp.permission_file：Android 11 起为所有文件访问权限，与 MainActivity 的检查一致
     */
    public void showStorageDialog() {
        // From API 30, all-files access is granted on a system settings screen for this package,
        // and the outcome arrives in onActivityResult. Older versions request the two storage
        // permissions at runtime, and the outcome arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName())), STORAGE_REQUEST);
        } else {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"}, STORAGE_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not consulted; the grant is read from Environment.isExternalStorageManager
        // instead.
        if (requestCode == STORAGE_REQUEST && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storageResult(Environment.isExternalStorageManager());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array leaves this false, so it counts as denied, and any single denial
        // also makes it false. Example: [GRANTED, DENIED] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        storageResult(granted);
    }

    /**
     * The shared flag is written before the callback, so permissionsResult implementations already
     * see the updated MainApp.permission_file.
     */
    private void storageResult(boolean granted) {
        MainApp.permission_file = granted;
        permissionsResult(granted ? PermissionsResult.STORAGE_RESULT_OK : PermissionsResult.STORAGE_RESULT_FAIL);
    }
}
