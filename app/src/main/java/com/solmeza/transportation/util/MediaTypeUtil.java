/*
 * Saves bitmaps as JPEG files under an app folder, maps files to media Uris, asks the media
 * scanner to index them, and classifies file names by extension. The folder is resolved once and
 * cached in the static storagePath, which saveBitmap reads through getStoragePath.
 * refreshMediaStore runs two scan paths in turn, and the broadcast falls back to a direct gallery
 * insert when it throws. notifyMediaAdded adds one more broadcast on top.
 */
package com.solmeza.transportation.util;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.solmeza.transportation.base.AppData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaTypeUtil {

    public static final char[] HEX_DIGITS = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    public static File saveBitmap(Context context,Bitmap bitmap) {


        // Names resolve to the second, so two saves within one second share a name and the later
        // one replaces the earlier.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String filename = "IMG_" + simpleDateFormat.format(new Date()) + ".jpg";


        String filePath = "";
        if (Build.BRAND.equals("Xiaomi")) {
            // getStoragePath always ends with "/", so the file name is appended directly.
            filePath = getStoragePath(context)
                    + filename;
        } else {
            filePath = getStoragePath(context)
                    + filename;
        }
        File file = new File(filePath);

        if (!file.exists()) {
            file.mkdirs();
        }

        File file2 = new File(filePath);
        if (file2.exists()) {
            file2.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file2)) {
            // Saved at quality 100. The File is returned even when compress fails or an
            // IOException is caught, so it may be empty or missing.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush();
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file2;
    }
    public static Uri getImageUri(Context context, File file) {
        // From API 24, a content Uri is built from the MediaStore row whose DATA column equals the
        // absolute path. Older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //如果手机sdk版本不低于7.0
            String filePath = file.getAbsolutePath();
            Cursor cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DATA + "=? ",
                    new String[]{filePath}, null);
            if (cursor != null && cursor.moveToFirst()) {
                @SuppressLint("Range") int id = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.MediaColumns._ID));
                cursor.close();
                Uri baseUri = Uri.parse("content://media/external/images/media");
                return Uri.withAppendedPath(baseUri, "" + id);
            } else {
                if (cursor != null) cursor.close();
                if (file.exists()) {
                    // With no matching row, an existing file is registered by its path and the
                    // inserted row's Uri is returned. A missing file yields null.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, filePath);
                    return context.getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    return null;
                }
            }
        } else {
            return Uri.fromFile(file);
        }
    }
    /** The current user's id: the prefix of the user's own location database file. */
    public static String getCurrentUserPort(Context context) {
        return AppData.Companion.getInstance().getUseID();
    }

    public static String storagePath;

    public static String getStoragePath(Context context) {
        if (storagePath == null) {
            initStoragePath(context);
        }
        return storagePath;
    }

    public static void initStoragePath(Context context) {
        // The first successful resolution is kept for the life of the process, so later calls only
        // repeat the directory check.
        if (storagePath == null) {
            try {
                File sdPath = Environment.getExternalStorageDirectory();
                // External storage is used only when it exists and is both readable and writable.
                // Any exception here is swallowed, and the fallbacks below run.
                if (sdPath != null && sdPath.exists() && sdPath.canRead() && sdPath.canWrite()) {
                    if (sdPath.getAbsolutePath().endsWith("/")) {
                        // The slash check keeps exactly one separator before "transportation/",
                        // whether or not the root already ends with one.
                        storagePath = sdPath.getAbsolutePath() + "transportation/";
                    } else {
                        storagePath = sdPath.getAbsolutePath() + File.separator + "transportation/";
                    }
                }
            } catch (Exception e) {
            }
            if (storagePath == null) {
                if (context != null) {
                    // Fallback order is the app files directory, then the fixed
                    // "/sdcard/transportation/" when no context is given.
                    File cacheDir = context.getFilesDir();
                    if (cacheDir.getAbsolutePath().endsWith("/")) {
                        storagePath = cacheDir.getAbsolutePath() + "transportation/";
                    } else {
                        storagePath = cacheDir.getAbsolutePath() + File.separator + "transportation/";
                    }
                } else {
                    storagePath = "/sdcard/transportation/";
                }
            }
        }
        // Runs on every call and recreates the folder if it was deleted. The mkdirs result is not
        // checked.
        File directory = new File(storagePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    public static void refreshMediaStore(Context context, String fileName) {
        // A null context or an empty name does nothing.
        if (context == null || TextUtils.isEmpty(fileName)) {
            return;
        }
        broadcastScanFile(context, fileName);
        scanImageFile(context, fileName);
    }

    public static boolean isImage(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        String temp = fileName.toLowerCase();
        // A case-insensitive suffix test with no dot required, so "PHOTO.JPG" and "shapng" both
        // count as images.
        boolean result = temp.endsWith("png")
                || temp.endsWith("jpeg")
                || temp.endsWith("jpg")
                || temp.endsWith("bmp")
                || temp.endsWith("gif");
        return result;
    }
    public static boolean isVideo(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        String temp = fileName.toLowerCase();
        // Uses the same suffix rule, so "Clip.MOV" counts as a video.
        boolean result = temp.endsWith("mp4")
                || temp.endsWith("mov")
                || temp.endsWith("avi")
                || temp.endsWith("rmvb")
                || temp.endsWith("flv");
        return result;
    }


    public static void broadcastScanFile(Context context, String fileName) {
        try {
            Intent scanMedia = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // Goes through getImageUri, so on API 24+ this may first query or insert a MediaStore
            // row. A null Uri is still broadcast.
            scanMedia.setData(getImageUri(context, new File(fileName)));
            context.sendBroadcast(scanMedia);
        } catch (Exception e) {
            e.printStackTrace();
            // If anything above throws, the file is copied into the gallery instead.
            insertImageToGallery(context, fileName);
        }
    }

    public static void scanImageFile(Context context, String fileName) {
        try {
            String[] mediaFile = new String[]{ new File(fileName).getAbsolutePath() };
            MediaScannerConnection.scanFile(context, mediaFile, new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener() {

                @Override
                public void onScanCompleted(String path, Uri uri) {

                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insertImageToGallery(Context context, String fileName) {

        try {
            // Inserts a copy of the file with its name as the title and no description. A missing
            // file is only logged.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), new File(fileName).getAbsolutePath(), new File(fileName).getName(), null);

        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void notifyMediaAdded(Context context, String fileName) {
        refreshMediaStore(context, fileName);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + fileName)));
    }

}
