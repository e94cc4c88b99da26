/*
 * Forwards each click to CarrierSearchPopWin.onResetClick along with the pop-up window, the search
 * text and the clicked view. The five holders are passed themselves, so the handler reads their
 * values at click time, while searchText stays fixed from construction.
 */
package com.solmeza.transportation.carriertask.window

import android.view.View
import kotlin.jvm.internal.Ref

class CarrierSearchClickListener(
    val firstRef: Ref.ObjectRef<*>,
    val secondRef: Ref.ObjectRef<*>,
    val thirdRef: Ref.ObjectRef<*>,
    val fourthRef: Ref.ObjectRef<*>,
    val searchPopWin: CarrierSearchPopWin,
    val fifthRef: Ref.ObjectRef<*>,
    val searchText: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        CarrierSearchPopWin.onResetClick(
            firstRef,
            secondRef,
            thirdRef,
            fourthRef,
            searchPopWin,
            fifthRef,
            searchText,
            v
        )
    }
}
