/*
 * Collects bytes in an in-memory buffer through chained append calls and returns them with output.
 * Each append returns this cast to T, so a subclass that declares itself as T keeps its own type
 * through the chain. Null or empty inputs are skipped without writing anything.
 */
package com.printer.psdk.frame.toolkit;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public class FastBinary<T extends FastBinary> {

    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public static <J extends FastBinary> FastBinary<J> make() {
        return new FastBinary<J>();
    }

    public static <J extends FastBinary> FastBinary<J> with(byte[] data) {
        FastBinary<J> make = make();
        if (data == null || data.length == 0) {
            return make();
        }
        return make.append(data);
    }

    public T append(byte b) {
        buffer.write(b);
        return (T) this;
    }

    /**
     * Returns a new copy of the buffer on each call, so later appends do not change an array
     * already returned.
     */
    public byte[] output() {
        return buffer.toByteArray();
    }

    /**
     * Only the low eight bits are written: append(0x1FF) adds the single byte 0xFF.
     */
    public T append(int data) {
        buffer.write(data);
        return (T) this;
    }

    public T append(byte[] data) {
        if (data == null || data.length == 0) {
            return (T) this;
        }
        buffer.write(data, 0, data.length);
        return (T) this;
    }

    public T append(ByteArrayOutputStream source) {
        if (source == null) {
            return (T) this;
        }
        byte[] data = source.toByteArray();
        if (data.length == 0) {
            return (T) this;
        }
        return append(data);
    }

    public T append(String data) {
        // Encodes with the platform default charset, which can differ between systems.
        return append(data, Charset.defaultCharset());
    }

    public T append(String data, Charset charset) {
        if (data == null || data.isEmpty()) {
            return (T) this;
        }
        if (charset == null) {
            charset = Charset.defaultCharset();
        }
        return append(data.getBytes(charset));
    }
}
