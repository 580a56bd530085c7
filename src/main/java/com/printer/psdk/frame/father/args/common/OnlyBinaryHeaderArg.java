package com.printer.psdk.frame.father.args.common;

import com.printer.psdk.frame.father.command.print.CommandClause;

/**
 * A command that is its binary header alone.
 */
public abstract class OnlyBinaryHeaderArg<T extends OnlyBinaryHeaderArg<T>> extends EasyArg<byte[]> {

  @Override
  public CommandClause clause() {
    return CommandClause.binary(header());
  }
}
