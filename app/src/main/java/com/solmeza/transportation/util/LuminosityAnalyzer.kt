package com.solmeza.transportation.util

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/**
 * Reports the mean brightness (0..255) of each camera frame, read from its luma plane.
 */
class LuminosityAnalyzer(private val listener: (luma: Double) -> Unit) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        val buffer = image.planes[0].buffer
        val data = ByteArray(buffer.remaining())
        buffer.get(data)
        listener(data.map { it.toInt() and 0xFF }.average())
        image.close()
    }
}
