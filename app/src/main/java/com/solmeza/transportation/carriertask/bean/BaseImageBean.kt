/*
 * Image viewer photo whose id comes from bigImageId, which is 0 unless set.
 */
package com.solmeza.transportation.carriertask.bean

import com.github.iielse.imageviewer.core.Photo

abstract class BaseImageBean : Photo  {
    var bigImageId: Long = 0
    override fun id(): Long {
        return bigImageId
    }

    override fun subsampling(): Boolean {
        return super.subsampling()
    }

}
