/*
 * Runs a one-second clock inside a view model: a Timer advances a stored millisecond value and,
 * unless paused, formats it into time and date text held in two observable fields. setSystemTime
 * replaces the value and currentSystemTime reads it. onCleared cancels the timer so it stops along
 * with the view model.
 */
package com.solmeza.transportation.camera.viewmodel

import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.callback.databind.StringObservableField
import com.solmeza.transportation.R
import com.solmeza.transportation.base.WzApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class CameraViewmodel : BaseViewModel() {

    var elapsedTime = StringObservableField()
    var elapsedDate = StringObservableField()
    /**
     * The output has a space after each colon, e.g. "09: 05: 07".
     */
    val myFmt = SimpleDateFormat("HH: mm: ss")
    val myDate = SimpleDateFormat(
        WzApplication.application.getString(R.string.items_info)
    )

    companion object {
        const val ONE_SECOND = 1000L
    }

    private var systemTime = System.currentTimeMillis()
    private var isPause:Boolean = false
    private val timer = Timer()
    init {
        // The first run waits one second and then repeats every second on the Timer's own thread,
        // so both fields are set from that thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // A value of zero skips both display and advancing, so setSystemTime(0) freezes
                // the clock.
                if (systemTime != 0L) {
                    val time = myFmt.format(Date(systemTime))
                    val date = myDate.format(Date(systemTime))
                    // Pausing stops the text updates but the time keeps advancing. After five
                    // paused ticks from 10:00:00, the display shows 10:00:05 once resumed.
                    if(!isPause){
                        elapsedTime.set(time)
                        elapsedDate.set(date)
                    }

                    //每1000毫秒，系统时间加1秒。
                    systemTime += ONE_SECOND
                }
            }
        }, ONE_SECOND, ONE_SECOND)
    }

    fun getSystemTime() {

    }

    fun isPause(): Boolean {
        return isPause
    }

    fun pauseTime(){
        isPause = true
    }

    fun resunmeTime(){
        isPause = false
    }

    fun setPause(ispause: Boolean) {
        isPause = ispause
    }

    fun setSystemTime(time: Long) {
        systemTime = time;
    }

    fun currentSystemTime(): Long {
        return systemTime
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }
}
