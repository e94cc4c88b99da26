/*
 * Holds a success flag and a message, which default to false and empty.
 */
package com.solmeza.transportation.login.bean

class ConsoleBean {
    var success = false
    var message = ""
}
