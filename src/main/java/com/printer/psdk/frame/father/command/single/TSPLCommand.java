/*
 * TSPL variant of SeparatedCommand that stores the given header, passes a space and a comma as the
 * two separator arguments, and overrides append() only so chaining keeps the TSPLCommand type.
 */
package com.printer.psdk.frame.father.command.single;

import appendat.Appendat;
import appendat.SeparatedCommand;

/**
 * TSPL类型的命令对象
 */
public class TSPLCommand extends SeparatedCommand<TSPLCommand> {
  
  public static TSPLCommand with(String header) {
    return new TSPLCommand(header);
  }
  
  public TSPLCommand(String header) {
    super(" ", ",");
    this.header = header;
  }
  
  @Override
  public TSPLCommand append(Appendat<String> arg) {
    super.append(arg);
    return this;
  }
}
