/*
 * Tests of BluetoothPrinterManager under Robolectric. setUp prepares the shadow Bluetooth stack
 * and registers the printer models before any test calls connect. Each test connects by device
 * name and MAC address, then checks which protocol object was chosen. It also drives that object's
 * shadowed socket: bytes written to the input feeder play the printer's reply, and the output sink
 * holds what was sent. tearDown disconnects so no open printer carries into the next test.
 */
package io.vin.android.bluetoothprinterprotocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.talnelin.pda.printer.print.PrintAgent;

import io.vin.android.bluetoothprinter.BaseBluetoothPrinter;
import io.vin.android.bluetoothprinter.TSPLBluetoothPrinter;
import io.vin.android.bluetoothprinter.urovo.K300BluetoothPrinter;
import io.vin.android.bluetoothprinter.zicox.CD31BluetoothPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Printer setup as the app joins it: the models PrintAgent registers, and connecting one over
 * Robolectric's Bluetooth socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothPrinterManagerTest {
    private static final String MAC = "00:11:22:33:AA:BB";
    /**
     * Held in a field so each test and tearDown act on the object getInstance returns.
     */
    private final BluetoothPrinterManager manager = BluetoothPrinterManager.getInstance();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the manager's Bluetooth calls are not refused for missing runtime
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Must run before connect: connect only accepts names of models registered here.
        PrintAgent.getInstance().initPrinter(app);
    }

    @After
    public void tearDown() {
        manager.disconnect();
    }

    @Test
    public void aSupportedPrinterConnectsAndReportsItsStatus() throws Exception {
        assertTrue(manager.connect("QR-386A_5C21", MAC));
        assertEquals(MAC, manager.getPrinterAddress());
        BaseBluetoothPrinter printer = (BaseBluetoothPrinter) manager.getBluetoothPrinterProtocol();
        // the printer answers the status query with "ready"
        shadowOf(printer.mBtSocket).getInputStreamFeeder().write(0);
        assertEquals(0, manager.printerStatus());

        manager.disconnect();
        assertNull(manager.getBluetoothPrinterProtocol());
        // With no printer connected the status is 32, yet the next line shows the address is kept
        // after disconnect.
        assertEquals(32, manager.printerStatus());
        assertEquals(MAC, manager.getPrinterAddress());
    }

    @Test
    public void theLongestRegisteredModelNamePicksThePrinter() {
        // Each connect replaces the previous protocol object; the class checks show which model
        // each name matched.
        assertTrue(manager.connect("XP-P323B-01", MAC));
        assertTrue(manager.getBluetoothPrinterProtocol() instanceof TSPLBluetoothPrinter);
        assertTrue(manager.connect("CD31-7788", MAC));
        assertTrue(manager.getBluetoothPrinterProtocol() instanceof CD31BluetoothPrinter);
        assertTrue(manager.connect("HM-A300L-1", MAC));
        assertTrue(manager.getBluetoothPrinterProtocol() instanceof K300BluetoothPrinter);
    }

    @Test
    public void aCd31ReconnectedToItsAddressTakesAShortReplyAsUnknown() throws Exception {
        assertTrue(manager.connect("CD31-7788", MAC));
        // A second connect with the same name and address must also succeed and leave a usable
        // printer behind.
        assertTrue(manager.connect("CD31-7788", MAC));
        BaseBluetoothPrinter printer = (BaseBluetoothPrinter) manager.getBluetoothPrinterProtocol();
        // only the first byte of the printer's answer has come in
        shadowOf(printer.mBtSocket).getInputStreamFeeder().write(0x1D);
        // A single 0x1D byte is not a full reply, so the status comes back as -1 rather than a
        // real code.
        assertEquals(-1, manager.printerStatus());
    }

    @Test
    public void aTsplPrinterGetsItsQrCodeInAutoMode() throws Exception {
        assertTrue(manager.connect("KM-218BT-01", MAC));
        BaseBluetoothPrinter printer = (BaseBluetoothPrinter) manager.getBluetoothPrinterProtocol();
        // Per the expected text: position 10,20, level L, cell width 3, mode A, rotation 0, then
        // the quoted data and CRLF.
        printer.drawQRCode(10, 20, "YT8123456789012", 3, 0, 0);
        byte[] sent = new byte[64];
        // Reads at most 64 bytes; n is how many bytes the QR command actually wrote.
        int n = shadowOf(printer.mBtSocket).getOutputStreamSink().read(sent);
        // Decoded as GB2312; the command is plain ASCII, so it decodes to the same characters.
        assertEquals("QRCODE 10,20,L,3,A,0,\"YT8123456789012\"\r\n", new String(sent, 0, n, "GB2312"));
    }

    @Test
    public void anUnknownDeviceOrNoAddressIsNotConnected() {
        assertFalse(manager.checkPrinterSupported("Galaxy Buds"));
        assertFalse(manager.checkPrinterSupported(null));
        assertFalse(manager.connect("Galaxy Buds", MAC));
        // An empty address is refused even for a supported model name.
        assertFalse(manager.connect("QR-386A", ""));
        assertNull(manager.getBluetoothPrinterProtocol());
        // With nothing connected, the cached status query also gives 32 regardless of the 30000 ms
        // window.
        assertEquals(32, manager.printerStatusWithCache(30000L));
    }
}
