package com.solmeza.mvvmlib.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the app's ViewModels. The base activity and fragment follow [loadingChange]: a message
 * shows the loading dialog, null closes it.
 */
open class BaseViewModel : ViewModel() {
    val loadingChange = MutableLiveData<String?>()
}
