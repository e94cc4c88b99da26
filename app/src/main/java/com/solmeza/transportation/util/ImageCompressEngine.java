/*
 * Compresses images picked in the selector with Luban and reports each result back as a key and
 * value pair. Each source Uri goes through the filter, and files that pass are compressed and
 * renamed. The callback receives the original with its compressed path, or the original with null
 * on failure.
 */
package com.solmeza.transportation.util;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // ignoreBy(100) leaves files of 100 KB or less uncompressed.
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        String extension;
                        // Keeps the text from the last dot as the extension, such as ".png", and
                        // falls back to ".jpg" when there is no dot. The name itself becomes a
                        // fresh "CMP_" name from the picker's date helper.
                        int i = filePath.lastIndexOf(".");
                        if (i != -1) {
                            extension =  filePath.substring(i);
                        } else {
                            extension =  ".jpg";
                        }
                        return DateUtils.getCreateFileName("CMP_") + extension;
                    }
                })
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String source) {
                        // && binds before ||, so any non-GIF passes. A GIF passes only when it is
                        // an image URL that is not an HTTP one.
                        return PictureMimeType.isUrlHasImage(source) && !PictureMimeType.isHasHttp(source) || !PictureMimeType.isUrlHasGif(source);
                    }
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            // Failure reports a null compressed path for this source.
                            call.onCallback(source, null);
                        }
                    }
                })
                .launch();
    }
}
