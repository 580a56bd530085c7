/*
 * Exposes a fluent, generic TSPL command builder over a connected printer. Each drawing, setting
 * and query method either takes a ready args object or builds one from plain values with that args
 * class's builder, then hands it to the push method inherited from PSDK and returns push's result
 * typed as T. The constructor takes the device from the Lifecycle, wraps it in a
 * KeepStateConnectedDevice using the lifecycle's queue config, and creates one Commander.
 * connectedDevice(), commander() and printer() return those same instances for the object's whole
 * life. T is the self type, so chained calls keep the concrete subclass type.
 */
package com.printer.psdk.tspl;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.impl.KeepStateConnectedDevice;
import com.printer.psdk.frame.father.PSDK;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;
import com.printer.psdk.frame.father.types.printers.TSPLPrinter;
import com.printer.psdk.tspl.args.TBar;
import com.printer.psdk.tspl.args.TBarCode;
import com.printer.psdk.tspl.args.TBatteryVolume;
import com.printer.psdk.tspl.args.TBox;
import com.printer.psdk.tspl.args.TCircle;
import com.printer.psdk.tspl.args.TCleanBmpFlash;
import com.printer.psdk.tspl.args.TClear;
import com.printer.psdk.tspl.args.TCut;
import com.printer.psdk.tspl.args.TDensity;
import com.printer.psdk.tspl.args.TDirection;
import com.printer.psdk.tspl.args.TDmatrix;
import com.printer.psdk.tspl.args.TDownloadBmpFlash;
import com.printer.psdk.tspl.args.TGap;
import com.printer.psdk.tspl.args.TImage;
import com.printer.psdk.tspl.args.TLine;
import com.printer.psdk.tspl.args.TMddle;
import com.printer.psdk.tspl.args.TPage;
import com.printer.psdk.tspl.args.TPrint;
import com.printer.psdk.tspl.args.TQRCode;
import com.printer.psdk.tspl.args.TReadState;
import com.printer.psdk.tspl.args.TReverse;
import com.printer.psdk.tspl.args.TSN;
import com.printer.psdk.tspl.args.TSpeed;
import com.printer.psdk.tspl.args.TText;
import com.printer.psdk.tspl.args.TTextBox;
import com.printer.psdk.tspl.args.TVersion;

/**
 * rawtypes is suppressed because T is bounded by the raw BasicTSPL, and UnusedReturnValue because
 * callers may ignore the T that each method returns.
 */
@SuppressWarnings({"UnusedReturnValue", "rawtypes"})
public abstract class BasicTSPL<T extends BasicTSPL> extends PSDK<T, TSPLPrinter, TLine, TBatteryVolume> {
    // Created once per instance by Commander.make() and handed out unchanged by commander().
    private final Commander commandHelper;
    private final Lifecycle lifecycle;
    private final TSPLPrinter tsplPrinter;
    // This is the wrapper around the lifecycle's device, not the device itself, and every caller
    // of connectedDevice() gets this wrapper.
    private final ConnectedDevice stateKeepingDevice;

    // A null lifecycle fails with NullPointerException at getConnectedDevice. The lifecycle must
    // also have a connected device set. The printer is stored as given.
    public BasicTSPL(Lifecycle lifecycle, TSPLPrinter tsplPrinter) {
        super();
        ConnectedDevice device = lifecycle.getConnectedDevice();
        // The check runs before any field is assigned, so a missing device aborts construction
        // with IllegalArgumentException before any Commander or wrapper is created.
        if (device == null) {
            throw new IllegalArgumentException("The connectedDevice is required");
        }
        this.commandHelper = Commander.make();
        this.lifecycle = lifecycle;
        this.tsplPrinter = tsplPrinter;
        // The device reference is captured here once, so replacing the lifecycle's device later
        // does not change what connectedDevice() returns.
        this.stateKeepingDevice = new KeepStateConnectedDevice(lifecycle.getQueueConfig(), device);
    }

    @SuppressWarnings("unchecked")
    public T bar(TBar bar) {
        return push(bar);
    }

    @SuppressWarnings("unchecked")
    public T barcode(TBarCode barCode) {
        return push(barCode);
    }

    @SuppressWarnings("unchecked")
    public T box(TBox box) {
        return push(box);
    }

    @SuppressWarnings("unchecked")
    public T circle(TCircle circle) {
        return push(circle);
    }

    // Builds a BMPDELETE clause for the given flash slot index.
    @SuppressWarnings("unchecked")
    public T cleanFlash(int index) {
        return push(TCleanBmpFlash.builder().index(index).build());
    }

    @SuppressWarnings("unchecked")
    public T cls() {
        return push(TClear.builder().build());
    }

    @Override
    public Commander commander() {
        return commandHelper;
    }

    @Override
    public ConnectedDevice connectedDevice() {
        return stateKeepingDevice;
    }

    // The flag goes straight into TCut's enable, so false is pushed as a clause too rather than
    // skipped.
    @SuppressWarnings("unchecked")
    public T cut(boolean cut) {
        return push(TCut.builder().enable(cut).build());
    }

    @SuppressWarnings("unchecked")
    public T density(int density) {
        return push(TDensity.builder().density(density).build());
    }

    @SuppressWarnings("unchecked")
    public T direction(TDirection direction) {
        return push(direction);
    }

    @SuppressWarnings("unchecked")
    public T dmatrix(TDmatrix dmatrix) {
        return push(dmatrix);
    }

    // This convenience overload builds a TDownloadBmpFlash from index and data and routes it
    // through downloadFlash(TDownloadBmpFlash), so both overloads end in the same push.
    @SuppressWarnings("unchecked")
    public T downloadFlash(int index, byte[] data) {
        return downloadFlash(TDownloadBmpFlash.builder().index(index).data(data).build());
    }

    @SuppressWarnings("unchecked")
    public T gap(boolean gap) {
        return push(TGap.builder().enable(gap).build());
    }

    @SuppressWarnings("unchecked")
    public T image(TImage image) {
        return push(image);
    }

    @SuppressWarnings("unchecked")
    public T mddle() {
        return push(TMddle.builder().build());
    }

    @SuppressWarnings("unchecked")
    public T page(TPage page) {
        return push(page);
    }

    // Shorthand for print(1), a single copy.
    public T print() {
        return print(1);
    }

    @SuppressWarnings("unchecked")
    public T qrcode(TQRCode qrCode) {
        return push(qrCode);
    }

    @SuppressWarnings("unchecked")
    public T reverse(TReverse reverse) {
        return push(reverse);
    }

    @SuppressWarnings("unchecked")
    public T sn() {
        return push(TSN.builder().build());
    }

    @SuppressWarnings("unchecked")
    public T speed(int speed) {
        return push(TSpeed.builder().speed(speed).build());
    }

    // Pushes a read-state query clause. Like version() and sn(), it takes no arguments.
    @SuppressWarnings("unchecked")
    public T state() {
        return push(TReadState.builder().build());
    }

    @SuppressWarnings("unchecked")
    public T text(TText text) {
        return push(text);
    }

    @SuppressWarnings("unchecked")
    public T textBox(TTextBox textBox) {
        return push(textBox);
    }

    @SuppressWarnings("unchecked")
    public T version() {
        return push(TVersion.builder().build());
    }

    @SuppressWarnings("unchecked")
    public T downloadFlash(TDownloadBmpFlash downloadBmpFlash) {
        return push(downloadBmpFlash);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T line(TLine line) {
        return push(line);
    }

    // num goes unchecked into TPrint's copies, so 0 or negative values are passed through as
    // given.
    @SuppressWarnings("unchecked")
    public T print(int num) {
        return push(TPrint.builder().copies(num).build());
    }

    // Returns the TSPLPrinter given to the constructor.
    @Override
    public TSPLPrinter printer() {
        return tsplPrinter;
    }
}
