/*
 * Robolectric tests of the printer-choice list adapter and of the label data read when printing.
 * Two tests drive BluetoothListAdapter by hand, watching the notices it sends its observers and
 * what a rebound row shows. One test connects a ready printer through Screens.readyPrinter, then
 * saves a different MAC as the chosen printer and waits for that row's own link text. The rest
 * read InStageCodeBean, the phone masking of PrintLabelUtil and the UserInfoType lookup. The
 * printer link lives in the BluetoothPrinterManager singleton, so it is dropped after every test.
 */
package com.talnelin.pda.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talnelin.pda.printer.bean.InStageCodeBean;
import com.talnelin.pda.printer.bean.WaybillBean;
import com.talnelin.pda.printer.print.PrintLabelUtil;
import com.talnelin.pda.printer.print.PrintManager;
import com.talnelin.pda.printer.util.SharePreferenceUtil;
import com.talnelin.steward.Screens;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The printer list filled during a search and the status its rows show, and the label data read
 * when printing.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterListAndLabelDataTest {

    @After
    public void tearDown() {
        // The manager is process-wide, so a connection opened by one test must not still be held
        // in the next.
        BluetoothPrinterManager.getInstance().disconnect();
    }

    @Test
    public void aFoundPrinterIsInsertedAsANewRow() {
        BluetoothListAdapter adapter = new BluetoothListAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>());
        List<String> told = new ArrayList<>();
        // Records which notice the add fires, so the assertion can tell an insert from a change
        // notice.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told.add("inserted " + positionStart);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                told.add("changed " + positionStart);
            }
        });

        adapter.addItem(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:02"));

        // Exactly one event is expected: an insert at position 0 of the empty list. A change
        // notice would read "changed 0" and fail the comparison.
        assertEquals("[inserted 0]", told.toString());
    }

    @Test
    public void aRowReboundToAnotherDeviceDropsThePrinterStatusItShowed() {
        List<BluetoothDevice> devices = new ArrayList<>();
        devices.add(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:03"));
        BluetoothListAdapter adapter = new BluetoothListAdapter(RuntimeEnvironment.getApplication(), devices);
        // The row is made outside any RecyclerView, so binding is driven by hand.
        BluetoothListAdapter.ItemViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // the row last showed the saved printer, out of paper
        row.printerStatusText.setText(R.string.print_no_paper);

        // No MAC was saved in this test, so the device bound here is not the saved printer. Its
        // stale out-of-paper text must be hidden.
        adapter.onBindViewHolder(row, 0);

        assertEquals(View.GONE, row.printerStatusText.getVisibility());
    }

    @Test
    public void theSavedPrinterRowShowsItsOwnLinkNotThePrinterHeld() throws Exception {
        // the printer held is another one, ready
        Screens.readyPrinter(RuntimeEnvironment.getApplication());
        // Saved after readyPrinter, which saved 00:11:22:33:AA:BB, so the saved printer and the
        // connected one differ.
        new SharePreferenceUtil(RuntimeEnvironment.getApplication()).saveMac("00:11:22:33:44:03");
        BluetoothDevice saved = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:03");
        ((ShadowBluetoothDevice) Shadow.extract(saved)).setBondState(BluetoothDevice.BOND_BONDED);
        List<BluetoothDevice> devices = new ArrayList<>();
        devices.add(saved);
        BluetoothListAdapter adapter = new BluetoothListAdapter(RuntimeEnvironment.getApplication(), devices);
        BluetoothListAdapter.ItemViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        adapter.onBindViewHolder(row, 0);
        // The status text fills in later. waitFor polls up to 300 times, 10 ms apart, idling the
        // main looper each time, and fails if the text stays empty.
        Screens.waitFor(() -> row.statusText.length() > 0);

        // Expects print_connect, the saved device's own state, not the ready state of the printer
        // that readyPrinter connected.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.print_connect), row.statusText.getText().toString());
    }

    @Test
    public void theTakeCodeReadsTheSameEachTime() {
        InStageCodeBean bean = new InStageCodeBean();
        bean.setFirstCode("12");
        bean.setEndCode("7");

        // Read twice to catch a getter that builds on what it returned before: "12" and "7" must
        // give "12-7" both times.
        assertEquals("12-7", bean.getTakeCode());
        assertEquals("12-7", bean.getTakeCode());
    }

    @Test
    public void aShortOrMissingPhoneIsMaskedWithoutFailing() {
        // Gson sets the masking type by its constant name and a three-character receiver phone,
        // and leaves the sender phone unset.
        WaybillBean waybill = new Gson().fromJson("{\"userInfoType\":\"USER_TYPE_PHONE\",\"receiveMobile\":\"021\"}", WaybillBean.class);

        PrintLabelUtil.setDesensitization(waybill);

        // The short number "021" is replaced by four asterisks as a whole.
        assertEquals("****", waybill.getReceiveMobile());
        // The absent sender phone stays null rather than being masked.
        assertNull(waybill.getSenderMobile());
    }

    @Test
    public void aMaskingTypeIsFoundByItsCode() {
        // getByType must return the USER_TYPE_NAME constant itself for the code "NAME", so the
        // check is by identity.
        assertSame(PrintManager.UserInfoType.USER_TYPE_NAME, PrintManager.UserInfoType.getByType("NAME"));
    }
}
