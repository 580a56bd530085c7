package com.printer.psdk.frame.father.args.basic;

import com.printer.psdk.frame.father.args.Arg;

/**
 * The line argument of a command language.
 */
public interface BasicLineArg<H> extends Arg {
  H header();
}
