/*
 * Builds CPCL commands through a minimal BasicCPCL subclass and compares the text the device
 * receives. Each test chains arguments onto one front and calls write once. It then reads back
 * every write kept by the recording device from the TSPL test. The expected strings also show the
 * lines an argument adds around its own command: the page header and width, the bold switch before
 * text, and the form and print lines.
 */
package com.printer.psdk.cpcl;

import static org.junit.Assert.assertEquals;

import com.printer.psdk.cpcl.args.CBar;
import com.printer.psdk.cpcl.args.CLine;
import com.printer.psdk.cpcl.args.CPage;
import com.printer.psdk.cpcl.args.CPageMode;
import com.printer.psdk.cpcl.args.CPrint;
import com.printer.psdk.cpcl.args.CText;
import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;
import com.printer.psdk.frame.father.types.printers.CPCLPrinter;
import com.printer.psdk.tspl.BasicTSPLTest;

import org.junit.Test;

/**
 * The CPCL front: page, styled text and barcode lines, with the lines an argument puts before and
 * after itself.
 */
public class BasicCPCLTest {

    /**
     * A concrete front that fixes the self type and the generic CPCL printer, and is wired to the
     * given device through a lifecycle.
     */
    static class Cpcl extends BasicCPCL<Cpcl> {
        Cpcl(ConnectedDevice device) {
            super(Lifecycle.builder().connectedDevice(device).build(), CPCLPrinter.GENERIC);
        }
    }

    @Test
    public void aLabelGoesOutAsCpclLines() {
        BasicTSPLTest.KeptDevice device = new BasicTSPLTest.KeptDevice();
        Cpcl cpcl = new Cpcl(device);

        cpcl.page(CPage.builder().height(400).width(576).build())
                .text(CText.builder().textX(10).textY(20).content("退回").bold(true).build())
                .bar(CBar.builder().x(10).y(50).lineWidth(1).height(60).content("YT1").build())
                .pageMode(CPageMode.builder().location(CPageMode.Location.SKIP).build())
                .print(CPrint.builder().mode(CPrint.Mode.HORIZONTAL).build())
                .write();

        // A page 400 high and 576 wide gives the header line with 400 and a separate PAGE-WIDTH
        // 576 line. The bold text is preceded by SETBOLD 1, the SKIP page mode comes out as
        // GAP-SENSE then FORM, and horizontal print as POPRINT.
        assertEquals("! 0 200 200 400 1\r\n"
                + "PAGE-WIDTH 576\r\n"
                + "SETBOLD 1\r\n"
                + "T 55 0 10 20 退回\r\n"
                + "B 128 1 2 60 10 50 YT1\r\n"
                + "GAP-SENSE\r\n"
                + "FORM\r\n"
                + "POPRINT\r\n", device.sent());
    }

    @Test
    public void aLineGoesOutWithTheWidthAsked() {
        BasicTSPLTest.KeptDevice device = new BasicTSPLTest.KeptDevice();
        new Cpcl(device)
                .line(CLine.builder().lineWidth(2).startX(0).startY(120).endX(576).endY(120).build())
                .line(CLine.builder().lineWidth(3).startX(0).startY(200).endX(576).endY(200).isSolidLine(false).build())
                .write();

        // The line without isSolidLine comes out as L, and isSolidLine(false) switches it to LP.
        // The last field of each line is the width that was asked for, 2 and 3.
        assertEquals("L 0 120 576 120 2\r\nLP 0 200 576 200 3\r\n", device.sent());
    }
}
