/*
 * Builds CPCL printer jobs through a fluent API. Each builder method wraps its argument, or a
 * default built from a builder, and hands it to the inherited push. It returns T, so calls can be
 * chained. Construction first requires a device on the lifecycle and verifies the connection with
 * a check. Only after that are the command holder, lifecycle, printer and a state-keeping device
 * wrapper stored. The overridden accessors expose these stored objects to the base framework.
 */
package com.printer.psdk.cpcl;

import com.printer.psdk.cpcl.args.CBar;
import com.printer.psdk.cpcl.args.CBatteryVolume;
import com.printer.psdk.cpcl.args.CBold;
import com.printer.psdk.cpcl.args.CBox;
import com.printer.psdk.cpcl.args.CFeed;
import com.printer.psdk.cpcl.args.CForm;
import com.printer.psdk.cpcl.args.CImage;
import com.printer.psdk.cpcl.args.CInverse;
import com.printer.psdk.cpcl.args.CLine;
import com.printer.psdk.cpcl.args.CMag;
import com.printer.psdk.cpcl.args.CPage;
import com.printer.psdk.cpcl.args.CPageMode;
import com.printer.psdk.cpcl.args.CPrint;
import com.printer.psdk.cpcl.args.CQRCode;
import com.printer.psdk.cpcl.args.CStatus;
import com.printer.psdk.cpcl.args.CText;
import com.printer.psdk.cpcl.args.CUnderLine;
import com.printer.psdk.cpcl.args.CWaterMark;
import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.impl.KeepStateConnectedDevice;
import com.printer.psdk.frame.father.PSDK;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;
import com.printer.psdk.frame.father.types.lifecycle.SimpleCheck;
import com.printer.psdk.frame.father.types.printers.CPCLPrinter;

import java.io.IOException;

import connection.DeviceReader;

/**
 * T is the concrete subclass type, so chained calls keep returning the subclass rather than
 * BasicCPCL.
 */
public abstract class BasicCPCL<T extends BasicCPCL> extends PSDK<T, CPCLPrinter, CLine, CBatteryVolume> {

  /**
   * One zero-length array is shared by every connection check, so no new array is allocated per
   * check.
   */
  private static final String[] emptyArgs = new String[0];
  private final Commander commandHolder;
  private final Lifecycle lifecycle;
  private final CPCLPrinter cpclPrinter;
  private final ConnectedDevice connection;

  /**
   * Throws IllegalArgumentException when the lifecycle has no device, before any connection check
   * runs or any field is assigned.
   */
  public BasicCPCL(Lifecycle lifecycle, CPCLPrinter cpclPrinter) {
    if (lifecycle.getConnectedDevice() == null) {
      throw new IllegalArgumentException("The connectedDevice is required");
    }
    ensureConnected(lifecycle);
    this.commandHolder = Commander.make();
    this.lifecycle = lifecycle;
    this.cpclPrinter = cpclPrinter;
    // Wraps the raw device together with the lifecycle's queue configuration; connectedDevice()
    // returns this wrapper, not the raw device.
    this.connection = new KeepStateConnectedDevice(lifecycle.getQueueConfig(), lifecycle.getConnectedDevice());
  }

  /**
   * Runs a SimpleCheck with no arguments through the lifecycle. A false result disconnects the
   * device and throws. Every exception, including that IOException, is rethrown as an unchecked
   * RuntimeException that keeps the original message and cause.
   */
  private void ensureConnected(Lifecycle lifecycle) {
    try {
      DeviceReader connectedDevice = lifecycle.getConnectedDevice();
      Boolean connectState = lifecycle.check(
        new SimpleCheck(emptyArgs)
      );
      if (!connectState) {
        connectedDevice.disconnect();
        throw new IOException("The device is disconnected");
      }
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  @Override
  public Commander commander() {
    return this.commandHolder;
  }

  public T bar(CBar bar) {
    return push(bar);
  }

  public T bold(boolean bold) {
    return push(
      CBold.builder().bold(bold).build()
    );
  }

  public T box(CBox box) {
    return push(box);
  }

  @Override
  public ConnectedDevice connectedDevice() {
    return this.connection;
  }

  public T feed() {
    return push(
      CFeed.builder().build()
    );
  }

  public T form() {
    return push(
      CForm.builder().build()
    );
  }

  public T image(CImage image) {
    return push(image);
  }

  public T inverse(CInverse inverse) {
    return push(inverse);
  }

  @Override
  public T line(CLine line) {
    return push(line);
  }

  public T mag(CMag m) {
    return push(m);
  }

  public T page(CPage page) {
    return push(page);
  }

  public T pageMode(CPageMode pageMode) {
    return push(pageMode);
  }

  @Override
  public CPCLPrinter printer() {
    return this.cpclPrinter;
  }

  public T print(CPrint print) {
    return push(print);
  }

  public T qrcode(CQRCode qrcode) {
    return push(qrcode);
  }

  /**
   * Status, feed, form, bold, underline and waterMark take no argument object, so they push one
   * built with the builder, with defaults or the single given value.
   */
  public T status() {
    return push(
      CStatus.builder().build()
    );
  }

  public T text(CText text) {
    return push(text);
  }

  public T underline(boolean b) {
    return push(
      CUnderLine.builder().underline(b).build()
    );
  }

  public T waterMark(int i) {
    return push(
      CWaterMark.builder().value(i).build()
    );
  }
}
