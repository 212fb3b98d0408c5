/*
 * Static helpers for dp conversion, view snapshots, byte-size formatting, clipboard copy, and
 * sharing or opening files through a FileProvider content URI. shareFile and openFile both use
 * AUTHORITY, so the app's declared provider must use that authority and cover the file's
 * directory, or getUriForFile throws.
 */
package com.beldeza.priweb.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import java.io.File;
import java.net.URLConnection;
import java.text.DecimalFormat;

public class DimensionUtil {
    private static final String AUTHORITY = "com.beldeza.priweb.fileprovider";

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
        // density 1.75 is 17.5, plus 0.5 is 18.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 把视图组绘制成同尺寸的截图，用作窗口预览
     */
    public static Bitmap getBitmapByView(ViewGroup viewGroup) {
        // Width and height are raised to at least 1 because createBitmap rejects zero sizes, which
        // a view has before its first layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(viewGroup.getWidth(), 1),
                Math.max(viewGroup.getHeight(), 1), Bitmap.Config.ARGB_8888);
        viewGroup.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static String formatSize(long size) {
        DecimalFormat format = new DecimalFormat("0.##");
        // Each tier divides by the matching power of 1024 and keeps at most two decimals: 1023
        // stays 1023B, 1536 gives 1.5KB, and 1500000 gives 1.43MB.
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return format.format(size / 1024.0) + "KB";
        if (size < 1024 * 1024 * 1024) return format.format(size / (1024.0 * 1024)) + "MB";
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    public static void shareFile(Context context, File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(type == null ? "*/*" : type)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, AUTHORITY, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享文件"));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("url", text));
    }

    public static void openFile(Context context, File file, String mime) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. Unlike shareFile,
        // the caller supplies the MIME type here.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mime)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
