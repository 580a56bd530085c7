package com.printer.psdk.frame.father.args;

import com.printer.psdk.frame.father.command.print.CommandClause;

import java.util.List;

/**
 * One command argument: the clauses it puts into the command, line breaks included.
 */
public interface Arg {
  List<CommandClause> clauses();
}
