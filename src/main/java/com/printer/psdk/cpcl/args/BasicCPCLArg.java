package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.common.EasyArg;

/**
 * Base of the CPCL arguments: one text line, header first.
 */
public abstract class BasicCPCLArg<T extends BasicCPCLArg<T>> extends EasyArg<String> {
}
