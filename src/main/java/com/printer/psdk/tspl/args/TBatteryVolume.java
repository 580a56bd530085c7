package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.args.basic.BasicBatteryVolumeArg;

/**
 * The battery-volume query of TSPL printers.
 */
public interface TBatteryVolume extends BasicBatteryVolumeArg {
}
