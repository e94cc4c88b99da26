package com.solmeza.transportation.util

import com.amap.api.maps.model.LatLng
import kotlin.math.cos
import kotlin.math.hypot

/**
 * Smooths GPS tracks: a Kalman filter on latitude and longitude takes out the jitter, then points
 * that lie within threshold metres of the line through their neighbours are dropped.
 */
class PathSmoothTool {

    /** Metres a point must lie off the smoothed line to be kept. */
    var threshold = 0.3

    fun pathOptimize(points: List<LatLng>): List<LatLng> {
        if (points.size <= 2) return points
        return simplify(kalmanFilterPath(points))
    }

    /** The current point pulled towards the last one. */
    fun kalmanFilterPoint(last: LatLng, current: LatLng): LatLng {
        val lat = Kalman(last.latitude)
        val lng = Kalman(last.longitude)
        return LatLng(lat.update(current.latitude), lng.update(current.longitude))
    }

    private fun kalmanFilterPath(points: List<LatLng>): List<LatLng> {
        val lat = Kalman(points[0].latitude)
        val lng = Kalman(points[0].longitude)
        return listOf(points[0]) + points.drop(1).map { LatLng(lat.update(it.latitude), lng.update(it.longitude)) }
    }

    /** Douglas-Peucker: keeps the ends and, recursively, the farthest point while it is off the line. */
    private fun simplify(points: List<LatLng>): List<LatLng> {
        val keep = BooleanArray(points.size)
        keep[0] = true
        keep[points.size - 1] = true
        val ranges = ArrayDeque<Pair<Int, Int>>()
        ranges.add(0 to points.size - 1)
        while (ranges.isNotEmpty()) {
            val (start, end) = ranges.removeLast()
            var farthest = -1
            var maxDistance = threshold
            for (i in start + 1 until end) {
                val distance = distanceToLine(points[i], points[start], points[end])
                if (distance > maxDistance) {
                    maxDistance = distance
                    farthest = i
                }
            }
            if (farthest != -1) {
                keep[farthest] = true
                ranges.add(start to farthest)
                ranges.add(farthest to end)
            }
        }
        return points.filterIndexed { i, _ -> keep[i] }
    }

    /** Metres from p to the segment a-b, on a local flat projection around a. */
    private fun distanceToLine(p: LatLng, a: LatLng, b: LatLng): Double {
        val metresPerLng = METRES_PER_LAT * cos(Math.toRadians(a.latitude))
        val bx = (b.longitude - a.longitude) * metresPerLng
        val by = (b.latitude - a.latitude) * METRES_PER_LAT
        val px = (p.longitude - a.longitude) * metresPerLng
        val py = (p.latitude - a.latitude) * METRES_PER_LAT
        val length = hypot(bx, by)
        if (length == 0.0) return hypot(px, py)
        val t = ((px * bx + py * by) / (length * length)).coerceIn(0.0, 1.0)
        return hypot(px - t * bx, py - t * by)
    }

    private class Kalman(var estimate: Double) {
        private var error = 1.0

        fun update(measurement: Double): Double {
            error += PROCESS_NOISE
            val gain = error / (error + MEASUREMENT_NOISE)
            estimate += gain * (measurement - estimate)
            error *= 1 - gain
            return estimate
        }
    }

    companion object {
        private const val METRES_PER_LAT = 111_320.0
        private const val PROCESS_NOISE = 0.5
        private const val MEASUREMENT_NOISE = 1.0

        val mPathSmoothTool = PathSmoothTool()
    }
}
