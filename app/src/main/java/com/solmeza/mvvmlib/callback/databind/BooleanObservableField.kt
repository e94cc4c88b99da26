package com.solmeza.mvvmlib.callback.databind

import androidx.databinding.ObservableField

/**
 * Bindable Boolean that is never null: an unset value reads as false.
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}
