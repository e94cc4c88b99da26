package com.solmeza.transportation.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    /**
     *   Checks if a String is empty (""), null or the text "null" (ignoring case).
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is empty, null or "null"
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || str.equals("") || str.equalsIgnoreCase("null");
    }

    /**
     *   Checks if a String is not empty (""), not null and not the text "null" (ignoring case).
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is not empty, not null and not "null"
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     *   Removes control characters (char &lt;= 32) from both
     *   ends of this String, handling null by returning
     *   an empty String ("").
     *
     * @param str the String to be trimmed, may be null
     * @return the trimmed string, or an empty String if null input
     */
    public static String trimToEmpty(String str) {
        return str == null ?  "" : str.trim();
    }

    // 保留6位小数，多余位数直接舍去
    public static String formatDecimal(double decimal) {
        BigDecimal bd = BigDecimal.valueOf(decimal);
        bd = bd.setScale(6, RoundingMode.DOWN);
        return bd.toString();
    }
}
