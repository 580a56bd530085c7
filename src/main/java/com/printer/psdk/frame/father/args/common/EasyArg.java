package com.printer.psdk.frame.father.args.common;

import com.printer.psdk.frame.father.args.Arg;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.types.PsdkConst;

import java.util.ArrayList;
import java.util.List;

/**
 * An argument built from one clause. While clause() runs, it may queue other arguments to go out
 * before it (prepend) or after it (append), in the order they are queued.
 *
 * @param <H> the type of the command header
 */
public abstract class EasyArg<H> implements Arg {

  private final List<Arg> before = new ArrayList<>();
  private final List<Arg> after = new ArrayList<>();

  public abstract CommandClause clause();

  public abstract H header();

  /**
   * Whether a line break follows the clause.
   */
  public boolean newline() {
    return PsdkConst.DEF_ENABLED_NEWLINE;
  }

  public EasyArg<H> prepend(Arg arg) {
    before.add(arg);
    return this;
  }

  public EasyArg<H> append(Arg arg) {
    after.add(arg);
    return this;
  }

  @Override
  public List<CommandClause> clauses() {
    CommandClause main = clause();
    List<CommandClause> clauses = new ArrayList<>();
    for (Arg arg : before) {
      clauses.addAll(arg.clauses());
    }
    if (main.type() != CommandClause.Type.NONE) {
      clauses.add(main);
      if (newline()) {
        clauses.add(CommandClause.newline());
      }
    }
    for (Arg arg : after) {
      clauses.addAll(arg.clauses());
    }
    // queued for this output only, so pushing the argument again does not repeat them
    before.clear();
    after.clear();
    return clauses;
  }
}
