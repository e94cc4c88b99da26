/*
 * Carries a phone number as a bus message payload, empty by default.
 */
package com.solmeza.transportation.webview.event

class UpdatePhoneEvent {
    var phone: String = ""
}
