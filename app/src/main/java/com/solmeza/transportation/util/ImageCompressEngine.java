package com.solmeza.transportation.util;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import d5.a;
import d5.e_2;
import d5.h_2;
import d5.i_2;

public class ImageCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        e_2.k(context)
                .r(source)
                .m(100)
                .t(new i_2() {
                    @Override
                    public String a(String filePath) {
                        String extension;
                        int i = filePath.lastIndexOf(".");
                        if (i != -1) {
                            extension =  filePath.substring(i);
                        } else {
                            extension =  ".jpg";
                        }
                        return DateUtils.getCreateFileName("CMP_") + extension;
                    }
                })
                .l(new a() {
                    @Override
                    public boolean a(String source) {
                        return PictureMimeType.isUrlHasImage(source) && !PictureMimeType.isHasHttp(source) || !PictureMimeType.isUrlHasGif(source);
                    }
                })
                .s(new h_2() {
                    @Override public void onStart() {

                    }

                    @Override
                    public void b(String source, File compressFile) {
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void a(String source, Throwable e) {
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                })
                .n();
    }
}
