/*
 * Validates mobile numbers: formatPhoneNum normalizes the input, then isMatch requires 11 digits
 * that start with 1 followed by 3 to 9.
 */
package com.solmeza.transportation.util

import java.util.regex.Pattern

object RegUtil {

    const val REGEX_MOBILE_EXACT: String = "^(1[3-9])\\d{9}$"

    fun formatPhoneNum(phoneNum: String?): String? {
        if (phoneNum == null) return null
        // Removes every "+86" and non-digit, so "+86 138-0000-0000" becomes "13800000000".
        val p = Pattern.compile("(\\+86)|[^0-9]")
        val m = p.matcher(phoneNum)
        return m.replaceAll("")
    }

    fun isMatch(regex: String?, string: String?): Boolean {
        return !string.isNullOrEmpty() && Pattern.matches(regex, string!!)
    }

    fun isMobileExact(string: String?): Boolean {
        return isMatch(REGEX_MOBILE_EXACT, formatPhoneNum(string))
    }
}
