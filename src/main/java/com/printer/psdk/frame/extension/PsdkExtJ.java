package com.printer.psdk.frame.extension;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

/**
 * Image helpers for the image commands.
 */
public class PsdkExtJ {

    /**
     * The bitmap bytes as sent: unchanged, or zlib-compressed when compress is set.
     */
    public static byte[] processImage(byte[] image, boolean compress) {
        if (!compress || image == null) {
            return image;
        }
        Deflater deflater = new Deflater();
        deflater.setInput(image);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }
}
