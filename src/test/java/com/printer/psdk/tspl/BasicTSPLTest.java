/*
 * Tests the TSPL front against a device that records every write. A label built from page, clear,
 * text, barcode and print commands must go out as these exact lines, with variables filled in, and
 * leave the commander empty. A long raw command must be cut into chunks of the requested size. A
 * failed write must be reported with its exception and the bytes it tried to send. The remaining
 * tests cover the bitmap download and two argument checks.
 */
package com.printer.psdk.tspl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;
import com.printer.psdk.device.adapter.types.WroteReporter;
import com.printer.psdk.frame.father.args.common.Raw;
import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;
import com.printer.psdk.frame.father.types.printers.TSPLPrinter;
import com.printer.psdk.frame.father.types.write.WriteOptions;
import com.printer.psdk.tspl.args.TBarCode;
import com.printer.psdk.tspl.args.TPage;
import com.printer.psdk.tspl.args.TText;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * The TSPL front: what a built label sends to the printer, and how a write is cut and fails.
 */
public class BasicTSPLTest {

    /** A printer that keeps each write it is given. */
    public static class KeptDevice extends ConnectedDevice {
        /**
         * Holds every write in order. The CPCL and queue tests reuse this class as their device.
         */
        public final List<byte[]> writes = new ArrayList<>();
        /**
         * When set, the next write throws this exception instead of recording. Only tests in this
         * package can set it.
         */
        IOException failure;

        @Override
        public String deviceName() {
            return "label printer";
        }

        @Override
        public ConnectionState connectionState() {
            return ConnectionState.CONNECTED;
        }

        @Override
        public void write(byte[] data) throws IOException {
            if (failure != null) {
                throw failure;
            }
            writes.add(data);
        }

        @Override
        public byte[] read(ReadOptions options) {
            return new byte[0];
        }

        @Override
        public void disconnect() {
        }

        /**
         * Joins all writes before decoding, so a multibyte GB2312 character split across two
         * chunks still decodes whole. Decoding with GB2312 lets the Chinese text be compared as an
         * ordinary string.
         */
        public String sent() {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] w : writes) {
                all.write(w, 0, w.length);
            }
            return new String(all.toByteArray(), Charset.forName("GB2312"));
        }
    }

    /**
     * A concrete front that fixes the self type and the generic TSPL printer, and takes its device
     * through a lifecycle.
     */
    static class Tspl extends BasicTSPL<Tspl> {
        Tspl(ConnectedDevice device) {
            super(Lifecycle.builder().connectedDevice(device).build(), TSPLPrinter.GENERIC);
        }
    }

    @Test
    public void aLabelGoesOutAsTsplLinesWithVariablesFilledIn() {
        KeptDevice device = new KeptDevice();
        Tspl tspl = new Tspl(device);

        // The ${name} placeholder is filled with 王五 at write time, after the text command was
        // added.
        WroteReporter reporter = tspl.page(TPage.builder().width(40).height(30).build())
                .cls()
                .text(TText.builder().x(10).y(20).xmulti(1).ymulti(1).content("收件人 \"${name}\"").build())
                .barcode(TBarCode.builder().x(10).y(60).height(80).cellwidth(2).content("YT123").build())
                .print()
                .variable("name", "王五")
                .write();

        assertTrue(reporter.isOk());
        // Width 40 and height 30 become SIZE in mm. The text gets the TSS16.BF2 font because none
        // was set, and each double quote inside the content is written as \["].
        assertEquals("SIZE 40 mm,30 mm\r\n"
                + "CLS\r\n"
                + "TEXT 10,20,\"TSS16.BF2\",0,1,1,\"收件人 \\[\"]王五\\[\"]\"\r\n"
                + "BARCODE 10,60,\"128\",80,0,0,2,2,\"YT123\"\r\n"
                + "PRINT 1,1\r\n", device.sent());
        // the commander starts empty for the next label
        assertEquals("", tspl.command().string());
    }

    @Test
    public void aLongCommandIsWrittenInChunksAndAFailedWriteIsReported() {
        KeptDevice device = new KeptDevice();
        Tspl tspl = new Tspl(device);
        // 2500 bytes sent unchanged: newline(false) adds no line ending, so the chunk sizes work
        // out exactly.
        byte[] image = new byte[2500];
        tspl.raw(Raw.builder().command(image).newline(false).build());

        WroteReporter reporter = tspl.write(WriteOptions.builder().chunkSize(1024).build());

        assertTrue(reporter.isOk());
        // 2500 bytes in chunks of 1024 gives 1024, 1024 and 2500 − 2048 = 452, so there are three
        // writes.
        assertEquals(3, device.writes.size());
        assertEquals(1024, device.writes.get(0).length);
        assertEquals(452, device.writes.get(2).length);

        // From now on every write to this device throws this exception.
        device.failure = new IOException("socket closed");
        reporter = tspl.cls().write();
        assertFalse(reporter.isOk());
        assertSame(device.failure, reporter.getException());
        // The failed binary holds only CLS, because the previous successful write left the
        // commander empty.
        assertArrayEquals("CLS\r\n".getBytes(), reporter.getBinary());
    }

    @Test
    public void aBitmapDownloadCarriesEveryByte() {
        KeptDevice device = new KeptDevice();
        byte[] bmp = new byte[28];
        bmp[10] = 26; // pixel data offset
        bmp[18] = 8;  // width
        bmp[22] = 1;  // height
        bmp[26] = 0x0F;

        // Downloads the 28-byte bitmap to flash under the number 3.
        new Tspl(device).downloadFlash(3, bmp).write();

        // 28 is the file length. Header bytes pass through unchanged in decimal, such as 26, 8 and
        // 1, while the pixel byte 0x0F (15) comes out as 240, which is 255 − 15.
        assertEquals("DOWNLOAD 165,90,3,28,0,0,0,"
                + "0,0,0,0,0,0,0,0,0,0,26,0,0,0,0,0,0,0,8,0,0,0,1,0,0,0,240,0,0\r\n", device.sent());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aRawCommandIsTextOrBinaryNeverBoth() {
        // Giving both a text and a byte command must be rejected.
        Raw.builder().command("CLS").command(new byte[]{1});
    }

    @Test(expected = IllegalArgumentException.class)
    public void aFrontNeedsADevice() {
        // A front built without a device must be rejected.
        new Tspl(null);
    }
}
