/*
 * Holds no state or logic of its own beyond BaseViewModel.
 */
package com.solmeza.transportation.carriertask.viewmodel

import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel

class CarDetailBigCarViewModel : BaseViewModel()
