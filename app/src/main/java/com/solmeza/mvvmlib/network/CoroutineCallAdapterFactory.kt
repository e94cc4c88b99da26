package com.solmeza.mvvmlib.network

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Call adapter factory for coroutine services. Retrofit runs `suspend` service functions itself,
 * and the app's services declare no other coroutine return type, so this factory adapts no type
 * and leaves each method to the factories after it (Retrofit's default for Call).
 */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null

    companion object {
        @JvmStatic
        fun create() = CoroutineCallAdapterFactory()
    }
}
