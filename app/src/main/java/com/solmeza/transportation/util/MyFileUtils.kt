/*
 * Chooses the app's storage root directory and opens files by extension. getRootPath calls
 * initRootPath while no root is cached. initRootPath tries external storage first, then the
 * context's filesDir, then a fixed sdcard path, and appends ROOT_PATH to whichever it uses. It
 * then creates the directory if needed. openFileWithAllPath turns the file's extension into a MIME
 * type and starts an ACTION_VIEW intent through a FileProvider URI.
 */
package com.solmeza.transportation.util

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale

object MyFileUtils {
    /**
     * Kept for the life of the process once set. initRootPath only picks a new root while this is
     * null.
     */
    private var BASE_ROOT_PATH: String? = null
    val ROOT_PATH = "wuzhengzhiyun/"


    fun isEmpty(str: String?): Boolean {
        return null == str || 0 == str.length
    }

    /**
     * 是否是视频文件名的后缀
     *
     * @param name
     */
    fun isSuffixOfVideo(name: String): Boolean {
        if (TextUtils.isEmpty(name)) {
            return false
        }
        // Matches on the end of the lowercase name, not on a dotted extension, so both "clip.MP4"
        // and "clipmp4" count as video.
        val fn = name.lowercase(Locale.getDefault())
        return fn.endsWith("mp4") || fn.endsWith("mov") || fn.endsWith("avi") || fn.endsWith("rmvb") || fn.endsWith(
            "flv"
        )
    }

    /**
     * 是否是图片文件名的后缀
     *
     * @param name
     */
    fun isSuffixOfImage(name: String): Boolean {
        if (TextUtils.isEmpty(name)) {
            return false
        }
        val fn = name.lowercase(Locale.getDefault())
        return fn.endsWith("png") || fn.endsWith("jpeg") || fn.endsWith("jpg") || fn.endsWith("bmp") || fn.endsWith(
            "gif"
        )
    }
    open fun getRootPath(context: Context?): String? {
        if (null == BASE_ROOT_PATH) {
            initRootPath(context)
        }
        return BASE_ROOT_PATH
    }

    public  fun initRootPath(context: Context?) {
        if (null == BASE_ROOT_PATH) {
            try {
                // External storage is used only if it exists and can be read and written. Any
                // exception here leads to the app-private fallback below.
                val path = Environment.getExternalStorageDirectory()
                if (path.exists() && path.canRead() && path.canWrite()) {
                    // A separator is added only when the path lacks one, so the root always ends
                    // with ROOT_PATH's trailing slash.
                    if (path.absolutePath.endsWith("/")) {
                        BASE_ROOT_PATH = path.absolutePath + ROOT_PATH
                    } else {
                        BASE_ROOT_PATH =
                            path.absolutePath + File.separator + ROOT_PATH
                    }
                }
            } catch (e: Exception) { /* 异常捕捉*/
            }
            if (null == BASE_ROOT_PATH) {
                if (null != context) {
                    val path = context.filesDir
                    if (path.absolutePath.endsWith("/")) {
                        BASE_ROOT_PATH = path.absolutePath + ROOT_PATH
                    } else {
                        BASE_ROOT_PATH =
                            path.absolutePath + File.separator + ROOT_PATH
                    }
                } else {
                    // Used only when external storage was rejected and no context was passed.
                    BASE_ROOT_PATH = "/sdcard/$ROOT_PATH"
                }
            }
        }
        // Runs even when the root was already cached, so each call recreates the directory if it
        // has been deleted.
        val dir = File(BASE_ROOT_PATH)
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    fun openFileWithAllPath(file: File?, context: Context) {
        if (null == file) {
            return
        }
        file.path
        var minus = file.name.substring(file.name.lastIndexOf(".") + 1, file.name.length)
        minus = minus.lowercase(Locale.getDefault())
        var type = "application/msword"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The authority must match the app's FileProvider declaration, and the file must be under
        // a path it exposes. Otherwise getUriForFile throws, and that exception is not caught
        // here.
        val uri = FileProvider.getUriForFile(
            context,
            "com.solmeza.transportation.fileprovider",
            file
        )
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        when (minus) {
            "m4a", "mp3", "mid", "xmf", "ogg", "wav" -> { // 音频
                type = "audio/*"
                intent.setDataAndType(uri, type)
            }
            "3gp", "mp4", "avi" -> { // 视频
                type = "video/*"
                intent.setDataAndType(uri, type)
            }
            "jpg", "gif", "png", "jpeg", "bmp" -> { // 图片
                type = "image/*"
                intent.setDataAndType(uri, type)
            }
            "apk" -> { // 应用
                type = "application/vnd.android.package-archive"
                intent.setDataAndType(uri, type)
            }
            "ppt", "pptx" -> { // ppt
                type = "application/vnd.ms-powerpoint"
                intent.setDataAndType(uri, type)
            }
            "xls", "xlsx" -> { // excel
                type = "application/vnd.ms-excel"
                intent.setDataAndType(uri, type)
            }
            "doc", "docx" -> { // word
                type = "application/msword"
                intent.setDataAndType(uri, type)
            }
            "pdf" -> { // pdf
                type = "application/pdf"
                intent.setDataAndType(uri, type)
            }
            "chm" -> { //chm
                type = "application/x-chm"
                intent.setDataAndType(uri, type)
            }
            "txt" -> { // txt
                type = "text/plain"
                intent.setDataAndType(uri, type)
            }
            else -> {
                // 其他视频后缀（如 mov、rmvb、flv）也按视频打开
                type = if (isSuffixOfVideo(minus)) "video/*" else "*/*"
                intent.setDataAndType(uri, type)
            }
        }
        try {
            // If no app can handle the type, the exception is printed and nothing opens.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
