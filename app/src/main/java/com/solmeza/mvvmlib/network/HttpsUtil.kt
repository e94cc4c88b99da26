/*
 * Builds one TLS socket factory and its trust manager from the platform defaults, shared lazily
 * through getInstance, so a client can be given the factory together with the trust manager behind
 * it.
 */
package com.solmeza.mvvmlib.network

import okhttp3.internal.tls.OkHostnameVerifier
import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings for the OkHttp client: the platform's trusted certificates and standard host name
 * checking.
 */
class HttpsUtil private constructor() {

    private val trustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            // A null KeyStore makes the factory use the platform's default certificate store;
            // first() throws if no X509 manager comes back.
            init(null as KeyStore?)
            trustManagers.filterIsInstance<X509TrustManager>().first()
        }

    /**
     * The context uses that same trust manager, which is why getX509TrustManager hands it out next
     * to this factory.
     */
    private val sslSocketFactory: SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory

    fun getSslSocketFactory(): SSLSocketFactory = sslSocketFactory

    fun getX509TrustManager(): X509TrustManager = trustManager

    fun getHostnameVerifier(): HostnameVerifier = OkHostnameVerifier.INSTANCE

    companion object {
        private val single by lazy { HttpsUtil() }

        fun getInstance(): HttpsUtil = single
    }
}
