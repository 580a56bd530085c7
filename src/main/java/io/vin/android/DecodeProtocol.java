package io.vin.android;

/**
 * The barcode kinds a scanner decodes and what it hands back.
 */
public final class DecodeProtocol {

    private DecodeProtocol() {
    }

    public enum Symbology {
        CODE128,
        QRCODE
    }

    public static class Result {
        private final String contents;

        public Result(String contents) {
            this.contents = contents;
        }

        public String getContents() {
            return contents;
        }
    }
}
