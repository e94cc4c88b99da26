package com.solmeza.mvvmlib.callback.databind

import androidx.databinding.ObservableField

/**
 * Bindable String that is never null: an unset value reads as "".
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
