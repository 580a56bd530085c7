package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.basic.BasicBatteryVolumeArg;

/**
 * The battery-volume query of CPCL printers.
 */
public interface CBatteryVolume extends BasicBatteryVolumeArg {
}
