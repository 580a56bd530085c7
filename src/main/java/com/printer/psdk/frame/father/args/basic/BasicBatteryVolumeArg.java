package com.printer.psdk.frame.father.args.basic;

import com.printer.psdk.frame.father.args.Arg;

/**
 * The battery-volume query argument of a command language.
 */
public interface BasicBatteryVolumeArg extends Arg {
}
