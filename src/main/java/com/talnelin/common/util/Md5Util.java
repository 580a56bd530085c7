/*
 * Computes MD5 digests and renders them either as a 32-character lowercase hex string or as
 * Base64. The three methods are independent. Text is converted with the platform default charset,
 * so one string can hash differently under different default encodings.
 */
package com.talnelin.common.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5加密工具类
 */

public class Md5Util {
    /**
     * Generate md5
     */
    public final static String MD5ToStr(String text) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        try {
            byte[] strTemp = text.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);

            byte[] md = mdTemp.digest();
            int j = md.length;
            char[] str = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte b = md[i];

                // The byte is sign-extended before the shift, so the mask keeps only the high
                // nibble: for 0xAB (-85), b >>> 4 gives 0x0FFFFFFA and & 0xf gives 0xA, producing
                // "a", and the next line gives "b".
                str[k++] = hexDigits[b >>> 4 & 0xf];
                str[k++] = hexDigits[b & 0xf];
            }
            return new String(str).toLowerCase();
        } catch (Exception e) {
            // Any failure, including a null text, ends here and yields null instead of an
            // exception.
            return null;
        }
    }

    public static String doMD5(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] md = messageDigest.digest(text.getBytes());
            String pass = Base64.encodeToString(md, Base64.NO_WRAP);
            return pass;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 加密
     *
     * @param source 要加密的数据
     */
    public static char[] encode(byte[] source) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(source);
            //base64
            byte[] baseStrs = Base64.encode(digest, Base64.DEFAULT);
            // DEFAULT adds a trailing newline, so the 16-byte digest gives 24 Base64 characters
            // plus "\n", unlike doMD5's NO_WRAP output.
            return new String(baseStrs).toCharArray();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
