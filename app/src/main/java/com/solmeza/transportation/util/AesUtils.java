/*
 * Encrypts text with AES in ECB mode and returns the ciphertext as single-line Base64. The key
 * comes from a password padded with zeros to 16 characters: encrypt calls createKey, which calls
 * padString. Failures are logged through logException instead of thrown.
 */
package com.solmeza.transportation.util;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    /**
     * 将任意字符串填充到指定长度
     *
     * @param str     字符串
     * @param length  指定长度
     * @param padChar 任意字符
     */
    public static String padString(String str, int length, String padChar) {
        String pad = str;
        // Pads only on the right, so a longer string comes back unchanged and is not cut. padChar
        // is appended whole padLength times, so padString("ab", 4, "xy") gives "abxyxy".
        int padLength = length - str.length();
        if (padLength > 0) { //当字符串长度小于指定长度时进行填充
            StringBuilder sb = new StringBuilder();
            sb.append(pad);
            for (int i = 0; i < padLength; i++) {
                sb.append(padChar);
            }
            pad = sb.toString();
        }
        return pad;
    }

    /**
     * 生成AES密钥
     */
    public static SecretKeySpec createKey(String password) {
        // "abc" becomes "abc0000000000000", which is 16 UTF-8 bytes and so an AES-128 key. A
        // longer or non-ASCII password gives a different byte count, and Cipher.init accepts only
        // 16, 24 or 32 bytes.
        String pad16 = padString(password, 16, "0");
        return new SecretKeySpec(pad16.getBytes(CHARSET), "AES");
    }

    /**
     * 加密
     *
     * @param content  加密内容
     * @param password 密码
     */
    public static String encrypt(String content, String password) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, createKey(password));
            byte[] result = cipher.doFinal(content.getBytes(CHARSET));
            return new String(encodeBase64(result));
        } catch (Exception e) {
            logException(e);
        }
        // Reached only after an exception, including a rejected key length, so callers get ""
        // rather than null.
        return "";
    }

    public static String encodeBase64(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static void logException(Exception e) {
        e.printStackTrace();
        Log.e("ZLJLogUtil", "ZLJLogUtil" + e);
    }


}
