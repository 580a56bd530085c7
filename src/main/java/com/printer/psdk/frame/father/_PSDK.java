/*
 * Declares the fluent front of a printer SDK, typed by the front itself, its printer variant, and
 * its line and battery argument types. The builder methods push, line, raw, batteryVolume, clear
 * and variable return _Self so calls can chain. command and commander give access to what was
 * built. write returns a WroteReporter and the read methods return raw bytes.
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
import com.printer.psdk.frame.father.types.printers.IPrinter;
import com.printer.psdk.frame.father.types.write.WriteOptions;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

/**
 * The operations every printer front offers; each builder call returns the front itself.
 */
public interface _PSDK<_Self, _Printer extends IPrinter, _LineArg extends BasicLineArg, _BatteryArg extends BasicBatteryVolumeArg> {

  List<String> authors();

  _Self batteryVolume(_BatteryArg arg);

  _Self clear();

  Command command();

  Commander commander();

  ConnectedDevice connectedDevice();

  _Self line(_LineArg arg);

  _Self push(Arg arg);

  /**
   * Takes a whole group of arguments in one call instead of pushing them one by one.
   */
  _Self push(Collection<Arg> arg);

  _Self raw(Raw raw);

  /**
   * Both read forms can throw IOException, and the second takes ReadOptions.
   */
  byte[] read() throws IOException;

  byte[] read(ReadOptions opt) throws IOException;

  _Printer printer();

  _Self variable(String key, Object value);

  WroteReporter write();

  WroteReporter write(WriteOptions opt);

  String sversion();
}
