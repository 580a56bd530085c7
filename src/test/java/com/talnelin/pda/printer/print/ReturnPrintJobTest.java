/*
 * Robolectric tests of the full return-label print path, run with native graphics so the label
 * icons can be drawn as bitmaps. setUp connects the ready printer from Screens and replaces its
 * output stream with an in-memory buffer. Each test hands labels to PrintAgent. printed() then
 * runs the PrinterService start that PrintAgent requested and polls the buffer until a CPCL PRINT
 * line shows up. The bytes are decoded as GB2312 so the Chinese fields can be matched as text. The
 * connection is dropped after every test because BluetoothPrinterManager is a singleton.
 */
package com.talnelin.pda.printer.print;

import static com.talnelin.steward.Screens.readyPrinter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.talnelin.pda.printer.bean.BasePrintBean;
import com.talnelin.pda.printer.bean.ReturnWaybillBean;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Label printing as the app joins it: a return-address label handed to PrintAgent goes through
 * PrinterService and PrintLabelUtil to the connected CPCL printer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReturnPrintJobTest {
    private Application app;
    /** What the printer receives. */
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // From here on, every byte meant for the printer goes into sent.
        readyPrinter(app).mOutStream = sent;
    }

    @After
    public void tearDown() {
        BluetoothPrinterManager.getInstance().disconnect();
    }

    /**
     * All fields are fixed except the waybill number, so two calls with one number make duplicate
     * jobs.
     */
    private BasePrintBean<ReturnWaybillBean> returnLabel(String waybillNo) {
        ReturnWaybillBean data = new ReturnWaybillBean();
        data.setWaybillNo(waybillNo);
        data.setThreeCode("571-A2");
        data.setReceiveOrgName("杭州西湖网点");
        data.setReceiveName("李四");
        data.setReceivePhone("13800000000");
        data.setReceiveAddress("杭州市西湖区文三路1号");
        // Cash on delivery with amount "12"; the first test expects these to print as 到付 and ￥12.
        data.setAmountType(PrintManager.AmountType.AMOUNT_TYPE_DF);
        data.setAmount("12");
        BasePrintBean<ReturnWaybillBean> bean = new BasePrintBean<>();
        bean.setLabelType(PrintManager.LABEL_TYPE_RETURN);
        bean.setWaybillNo(waybillNo);
        bean.setData(data);
        return bean;
    }

    private String printed() throws InterruptedException {
        // PrintAgent only asks for the service to start. The shadow records that request, and the
        // test checks that it names PrinterService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PrinterService.class.getName(), started.getComponent().getClassName());
        // The service is built from that same intent and given one start command, as the system
        // would.
        Robolectric.buildService(PrinterService.class, started).create().startCommand(0, 1);
        // Printing runs off the test thread, so the buffer is checked every 100 ms, up to 100
        // times (about 10 s). A timeout ends the loop without failing, and the assertions then
        // show the buffer.
        for (int i = 0; i < 100 && !sent.toString().contains("PRINT\r\n"); i++) {
            Thread.sleep(100);
        }
        // Decoded as GB2312 so the Chinese fields in the assertions compare as text.
        return new String(sent.toByteArray(), Charset.forName("GB2312"));
    }

    @Test
    public void aReturnLabelGoesToThePrinterAsCpcl() throws Exception {
        PrintAgent.getInstance().print(returnLabel("YT1234567890"));

        String out = printed();
        assertTrue(out, out.contains("! 0 200 200 1000 1\r\nPAGE-WIDTH 616\r\n"));
        // The waybill number goes out inside a barcode command, at its end.
        assertTrue(out, out.contains("B 128 1 1 88 40 116 R02TYT1234567890\r\n"));
        assertTrue(out, out.contains("T 4 84 240 24 到付\r\n"));
        assertTrue(out, out.contains("T 4 84 240 64 ￥12\r\n"));
        assertTrue(out, out.contains("T 24 25 112 552 杭州市西湖区文三路1号\r\n"));
        // the three icons go out as CPCL bitmaps
        assertTrue(out, out.contains("CG 18 90 424 0 "));
        // The job must close with these commands, with nothing after them.
        assertTrue(out, out.endsWith("GAP-SENSE\r\nFORM\r\nPOPRINT\r\n"));
    }

    @Test
    public void aWaybillQueuedTwiceIsPrintedOnce() throws Exception {
        ArrayList<BasePrintBean<ReturnWaybillBean>> batch = new ArrayList<>();
        batch.add(returnLabel("YT1234567890"));
        batch.add(returnLabel("YT1234567890"));
        // The batch holds the same waybill number twice; only one label may come out.
        PrintAgent.getInstance().printBatch(batch);

        // Waits until the first label has reached the buffer.
        printed();
        // the service prints one label a tick, every 3 s: a second copy would follow by now
        Thread.sleep(3500);
        String out = new String(sent.toByteArray(), Charset.forName("GB2312"));
        assertTrue(out, out.contains("POPRINT"));
        // Equal first and last indexes mean POPRINT appears exactly once.
        assertEquals(out.indexOf("POPRINT"), out.lastIndexOf("POPRINT"));
    }
}
