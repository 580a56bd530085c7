/*
 * Abstract fluent front end that queues printer arguments and sends them to a device. Each builder
 * method pushes onto the Commander returned by the subclass's commander() and returns this object
 * as _Self, so calls can be chained. Because all state lives in that Commander, commander() has to
 * hand back the same instance on every call, or earlier pushes are lost. write() renders the
 * queued command to bytes, prints its text form to standard output, passes the bytes to
 * DeviceWriter with connectedDevice(), and then clears the queue so the next batch starts empty.
 */
package com.printer.psdk.frame.father;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.WroteReporter;
import com.printer.psdk.frame.father.args.Arg;
import com.printer.psdk.frame.father.args.basic.BasicBatteryVolumeArg;
import com.printer.psdk.frame.father.args.basic.BasicLineArg;
import com.printer.psdk.frame.father.args.common.Raw;
import com.printer.psdk.frame.father.command.Command;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.types.PsdkConst;
import com.printer.psdk.frame.father.types.printers.IPrinter;
import com.printer.psdk.frame.father.types.write.WriteOptions;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import writer.DeviceWriter;

/**
 * _Self is the concrete subclass type that the chaining methods return; _LineArg and _BatteryArg
 * narrow which argument types line() and batteryVolume() accept.
 */
public abstract class PSDK<_Self extends PSDK , _Printer extends IPrinter , _LineArg extends BasicLineArg , _BatteryArg extends BasicBatteryVolumeArg>
    implements _PSDK<_Self, _Printer , _LineArg , _BatteryArg> {
  
  @Override
  public List<String> authors() {
    return PsdkConst.DEF_AUTHORS;
  }
  
  @Override
  public _Self batteryVolume(_BatteryArg arg) {
    commander().push(arg);
    return typecast();
  }
  
  @Override
  public _Self clear() {
    commander().clear();
    return typecast();
  }
  
  @Override
  public Command command() {
    return commander().command();
  }
  
  @Override
  public abstract Commander commander();
  
  @Override
  public abstract ConnectedDevice connectedDevice();
  
  @Override
  @SuppressWarnings("unchecked")
  public _Self line(_LineArg arg) {
    commander().push(arg);
    return typecast();
  }
  
  @Override
  public _Self push(Arg arg) {
    commander().push(arg);
    return typecast();
  }
  
  @Override
  public _Self raw(Raw raw) {
    commander().push(raw);
    return typecast();
  }
  
  @Override
  public byte[] read() throws IOException {
    return read(ReadOptions.def());
  }
  
  @Override
  public abstract _Printer printer();
  
  @Override
  public _Self variable(String key, Object value) {
    commander().variable(key, value);
    return typecast();
  }
  
  @Override
  public WroteReporter write() {
    // The no-argument write turns chunked writing on with a chunk size of 1024.
    return write(WriteOptions.builder().enableChunkWrite(true).chunkSize(1024).build());
  }
  
  @Override
  public _Self push(Collection<Arg> arg) {
    // Items are pushed in the collection's iteration order and each goes through push(Arg), so an
    // override of push(Arg) sees every item; a null collection throws NullPointerException.
    for (Arg x : arg) {
      push(x);
    }
    return typecast();
  }
  
  @Override
  public byte[] read(ReadOptions opt) throws IOException {
    return connectedDevice().read(opt);
  }
  
  @SuppressWarnings("unchecked")
  private _Self typecast() {
    return ((_Self) this);
  }
  
  @Override
  public WroteReporter write(WriteOptions opt) {
    // The check runs before rendering, so a missing device leaves the queued commands in place.
    if (connectedDevice() == null) {
      throw new IllegalArgumentException("It's seems you missing to set connectedDevice");
    }
    // The command is built before the write and clear() runs only after execute() returns, so if
    // execute() throws, clear() is skipped and the queue is kept for a retry.
    final Command cmd = command();
    final byte[] data = cmd.binary();
    // 调试输出
    System.out.println(cmd.string());
    // write device
    WroteReporter reporter = new DeviceWriter(opt, data, connectedDevice()).execute();
    // clear data
    clear();
    // return writer reporter
    return reporter;
  }
  
  @Override
  public String sversion() {
    return "0.1.5-GA";
  }
}
