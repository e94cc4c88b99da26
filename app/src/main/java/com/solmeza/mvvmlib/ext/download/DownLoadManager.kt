/*
 * Streams an HTTP GET body into a file on the IO dispatcher, calling the listener before, during
 * and after the copy. The caller's coroutine suspends until the listener has been told of success
 * or error.
 */
package com.solmeza.mvvmlib.ext.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a URL into a file, reporting progress and the result to an [OnDownLoadListener].
 */
object DownLoadManager {

    /**
     * One client, built on first use, serves every download.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * Saves [url] as [saveName] in [savePath]. A file already there is kept and reported as done
     * unless [reDownload] is set; a failed download leaves no file behind.
     */
    suspend fun downLoad(
        tag: String,
        url: String,
        savePath: String,
        saveName: String,
        reDownload: Boolean = false,
        loadListener: OnDownLoadListener
    ) = withContext(Dispatchers.IO) {
        val file = File(savePath, saveName)
        // With reDownload false, an existing file goes straight to onDownLoadSuccess with its
        // current length, without onDownLoadPrepare or any request.
        if (!reDownload && file.exists()) {
            loadListener.onDownLoadSuccess(tag, file, file.absolutePath, file.length())
            return@withContext
        }
        loadListener.onDownLoadPrepare(tag)
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                // A non-2xx status or a missing body becomes an IOException, so it takes the same
                // delete-and-report path as a network failure.
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()}")
                val count = body.contentLength()
                file.parentFile?.mkdirs()
                var read = 0L
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n == -1) break
                            output.write(buffer, 0, n)
                            read += n
                            // Percent of the declared length: 5 000 of 20 000 bytes gives 25; when
                            // the length is unknown (-1) progress stays 0 until the final call
                            // with 100.
                            val progress = if (count > 0) (read * 100 / count).toInt() else 0
                            loadListener.onUpdate(tag, progress, read, count, false)
                        }
                    }
                }
                loadListener.onUpdate(tag, 100, read, count, true)
                loadListener.onDownLoadSuccess(tag, file, file.absolutePath, file.length())
            }
        } catch (e: Exception) {
            // With reDownload set, this also deletes the file that was there before the request.
            file.delete()
            loadListener.onDownLoadError(tag, e)
        }
    }
}
