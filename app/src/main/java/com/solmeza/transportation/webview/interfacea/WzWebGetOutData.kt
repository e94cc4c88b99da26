/*
 * Supplies the user token that the token executor returns to the page.
 */
package com.solmeza.transportation.webview.interfacea

interface WzWebGetOutData {
    fun getToken(): String
}
