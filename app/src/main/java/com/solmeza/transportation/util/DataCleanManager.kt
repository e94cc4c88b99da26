/*
 * Measures and deletes the app's internal cache and, when external storage is mounted, its
 * external cache as well. getTotalCacheSize adds the sizes of both folders and formats the total
 * into a number string. clearAllCache removes both folders and ignores whether the deletion
 * succeeded.
 */
package com.solmeza.transportation.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

object DataCleanManager {
    /**
     * 删除某个文件夹
     *
     * @param file
     * @return
     */
    private fun deleteDir(file: File?): Boolean {
        // Deletes depth first and stops at the first child that fails. A directory is removed only
        // after its children, a plain file directly, and null gives false.
        if (file != null && file.isDirectory) {
            val children: Array<String> = file.list()
            for (i in children.indices) {
                val success: Boolean = deleteDir(File(file, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return file?.delete() ?: false
    }

    /**
     * 清理缓存
     *
     * @param context
     */
    fun clearAllCache(context: Context) {
        // The boolean results are ignored, so a partly failed delete goes unreported.
        deleteDir(context.getCacheDir())
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.getExternalCacheDir())
        }
    }

    /**
     * 获取某个文件夹大小
     *
     * @param file
     * @return
     * @throws Exception
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        // For a plain file or an unreadable folder, listFiles returns null, and assigning that to
        // the non-null array throws. The catch below turns this into a size of 0 and keeps any
        // total counted so far.
        var size: Long = 0
        try {
            if (file != null) {
                val fileList: Array<File> = file.listFiles()
                for (i in fileList.indices) {
                    // 如果下面还有文件
                    size = if (fileList[i].isDirectory()) {
                        size + getFolderSize(fileList.get(i))
                    } else {
                        size + fileList[i].length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    fun getFormatSize(size: Double): String? {
        // Divides by 1024 until the value drops below 1024, then rounds half up to two places with
        // no unit attached. For example, 1536 bytes gives 1.5 and returns "1.50". Anything under
        // 1024 bytes returns an empty string.
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return ""
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Building from Double.toString gives the short decimal text rather than the double's
            // full binary expansion.
            val result1 = BigDecimal(java.lang.Double.toString(kiloByte))
            return (result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "")
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(java.lang.Double.toString(megaByte))
            return (result2.setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "")
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(java.lang.Double.toString(gigaByte))
            return (result3.setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "")
        }
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "")
    }

    /**
     * 获取缓存大小
     *
     * @param context
     * @return
     * @throws Exception
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String? {
        // Sums the internal cache and, only with mounted external storage, the external cache
        // before formatting.
        var cacheSize = getFolderSize(context.getCacheDir())
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.getExternalCacheDir())
        }
        return getFormatSize(cacheSize.toDouble())
    }
}
