package com.solmeza.mvvmlib.network.manager

/**
 * Network state as [NetworkStateManager] reports it: [isSuccess] is true while a network is
 * connected.
 */
class NetState(val isSuccess: Boolean)
