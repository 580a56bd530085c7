package com.printer.psdk.frame.father.args.common;

import com.printer.psdk.frame.father.command.print.CommandClause;

/**
 * A command that is its text header alone.
 */
public abstract class OnlyTextHeaderArg<T extends OnlyTextHeaderArg<T>> extends EasyArg<String> {

  @Override
  public CommandClause clause() {
    return CommandClause.text(header());
  }
}
