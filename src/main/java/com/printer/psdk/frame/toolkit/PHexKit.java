/*
 * Renders bytes as uppercase hex text, two characters per byte, high nibble first.
 */
package com.printer.psdk.frame.toolkit;

public class PHexKit {

    private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    public static String toHex(final byte[] data) {
        final char[] chars = new char[data.length * 2];

        for (int i = 0; i < data.length; i++) {
            // Masking maps negative bytes to 0 through 255: (byte)0xFF gives "FF".
            final int v = data[i] & 0xFF;
            chars[i * 2] = hexDigits[v >>> 4];
            chars[i * 2 + 1] = hexDigits[v & 0xF];
        }

        return new String(chars);
    }
}
