/*
 * Declares a view model with no members beyond those BaseViewModel supplies.
 */
package com.solmeza.transportation.carriertask.viewmodel

import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel

class PlayVideoViewModel : BaseViewModel()
