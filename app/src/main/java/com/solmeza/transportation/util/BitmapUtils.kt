/*
 * Bitmap helpers for dp/sp conversion, rendering views, cropping, rotating, compressing, and
 * saving JPEGs under DCIM/Camera on external storage. The savaBitmap overloads build a timestamped
 * path and hand off to saveBitmap, which writes a quality-100 JPEG. Results come from
 * Bitmap.createBitmap or BitmapFactory decoding, but centerSquareScaleBitmap may return its input
 * unchanged.
 */
package com.solmeza.transportation.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Environment
import android.view.View
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class BitmapUtils {



    companion object{

        private var times: Float = 0f
        private var timesHeight: Float = 0f


        fun dp2px(context: Context, dp: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625
            // gives 26.25 + 0.5 = 26.75, which becomes 26.
            return (dp * scale + 0.5f).toInt()
        }

        fun sp2px(context: Context, spValue: Float): Int {
            val fontScale = context.resources.displayMetrics.scaledDensity
            return (spValue * fontScale + 0.5f).toInt()
        }


        /**
         * The result has rl_text's size and uses mBitmap's config, or ARGB_8888 when mBitmap
         * reports none.
         */
        fun addWater(rl_text: View, bottom: View?, mBitmap: Bitmap, rotation: Float): Bitmap? {
            //  拿到包裹要水印的布局
            val bmText = viewToBitmap(rl_text)
            val mConfig: Bitmap.Config = mBitmap.config?:Bitmap.Config.ARGB_8888
            val newBitmap = Bitmap.createBitmap(bmText.width, bmText.height, mConfig)
            val cv = Canvas(newBitmap)
            cv.drawBitmap(bmText, 0F, 0F, null)
            return newBitmap
        }

        /**
         * View 转 Bitmap
         */
        fun viewToBitmap(view: View): Bitmap {
            // The view must already be laid out, because createBitmap throws on a zero width or
            // height.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }


        // 居中裁剪
        fun centerSquareScaleBitmap(bitmap: Bitmap?, width: Int, height: Int): Bitmap? {
            if (null == bitmap || width <= 0 || height <= 0) {
                return null
            }

            var result = bitmap
            val widthOrg = bitmap.width
            val heightOrg = bitmap.height

            // The bitmap is cropped only when it is larger in both dimensions; otherwise the input
            // is returned as is. For example, 1000×800 cropped to 600×600 starts at (200, 100).
            if (widthOrg > width && heightOrg > height) {
                val xTopLeft = (widthOrg - width) / 2
                val yTopLeft = (heightOrg - height) / 2

                try {
                    result = Bitmap.createBitmap(bitmap, xTopLeft, yTopLeft, width, height)
                } catch (e: Exception) {
                    return null
                }

            }

            return result
        }


        /**
         * 根据处理方向对图片进行处理
         */
        fun rotaingImageView(id: Int, angle: Int, bitmap: Bitmap): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle.toFloat())

            // The rotation is applied first; id 1 then mirrors horizontally, and any other id only
            // rotates.
            if (id == 1) {
                matrix.postScale(-1f, 1f)
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        fun setTakePicktrueOrientation(id: Int, bytes: ByteArray): Bitmap? {
            // Decodes the bytes unchanged with no rotation, and returns null when they are not a
            // decodable image.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }


         fun savaBitmap(imageData: ByteArray) {
            val fileFolderStr = Environment.getExternalStorageDirectory().path + File.separator + "DCIM" + File.separator + "Camera"
            val outFile = File(fileFolderStr)
            if (!outFile.exists()) {
                outFile.mkdirs()
            }
            // File names have one-second resolution, so two saves within the same second target
            // the same path.
            val df = SimpleDateFormat("yyyyMMdd_HHmmss")
            val filePath = outFile.absolutePath + File.separator + "IMG_" + df.format(Date()) + ".jpg"
            val file = File(filePath)

            val fos: FileOutputStream
            try {
                fos = FileOutputStream(file).apply {
                    // If the write fails, the stream is closed here before the exception is
                    // rethrown, so the outer catch only has to log and return.
                    try { write(imageData) } catch (e: Exception) { close(); throw e }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            try {
                fos.close()
                // The written bytes are read back and re-encoded as a quality-100 JPEG at the same
                // path, replacing the raw data.
                val retBitmap = BitmapFactory.decodeFile(filePath)
                BitmapUtils.saveBitmap(retBitmap, filePath)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        fun savaBitmap(bitmao: Bitmap) {
            val fileFolderStr = Environment.getExternalStorageDirectory().path + File.separator + "DCIM" + File.separator + "Camera"
            val outFile = File(fileFolderStr)
            if (!outFile.exists()) {
                outFile.mkdirs()
            }
            val df = SimpleDateFormat("yyyyMMdd_HHmmss")
            val filePath = outFile.absolutePath + File.separator + "IMG_" + df.format(Date()) + ".jpg"

            BitmapUtils.saveBitmap(bitmao, filePath)
        }

        fun saveBitmap(bitmap: Bitmap, path: String?): Boolean {
            try {
                val fileIsExists = File(path)
                val fileParentsPath = fileIsExists.parentFile
                // Missing parent directories are created first; the result is compress's return
                // value, or false if the file cannot be opened or written.
                if (!fileParentsPath.exists()) {
                    fileParentsPath.mkdirs()
                }

                val fos = FileOutputStream(fileIsExists)
                val res = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                return res
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return false
        }


        fun compressImage(image: Bitmap): Bitmap? {

            val baos = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos)//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            var options = 98
            // Dividing by 1024 counts whole kilobytes, so output up to 3072 KB ends the loop. Each
            // pass re-encodes the original bitmap at 98, 96, 94 and so on.
            while (baos.toByteArray().size / 1024 > 3 * 1024) { //循环判断如果压缩后图片是否大于3MB,大于继续压缩
                baos.reset()//重置baos即清空baos
                image.compress(Bitmap.CompressFormat.JPEG, options, baos)//这里压缩options%，把压缩后的数据存放到baos中
                options -= 2//每次都减少2
            }
            val isBm = ByteArrayInputStream(baos.toByteArray())//把压缩后的数据baos存放到ByteArrayInputStream中
            return BitmapFactory.decodeStream(isBm, null, null)//把ByteArrayInputStream数据生成图片
        }


    }


    /**
     * Decodes the bytes and rotates them by degree. If the rotation runs out of memory, the
     * unrotated source is returned instead.
     */
    fun rotateBitmapByDegree(bytes: ByteArray, degree: Int): Bitmap? {

        val source = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if (source == null) {
            return null
        }

        var bitmap: Bitmap? = null
        val mat = Matrix()
        mat.postRotate(degree.toFloat())

        try {
            bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, mat, true)
        } catch (e: OutOfMemoryError) {
            // 内存不足时使用原图
        }

        if (bitmap == null) {
            bitmap = source
        }

        // createBitmap may return the source itself, for example at 0°, so the source is recycled
        // only when a separate rotated copy is returned.
        if (source != bitmap) {
            source.recycle()
        }

        return bitmap
    }

}
