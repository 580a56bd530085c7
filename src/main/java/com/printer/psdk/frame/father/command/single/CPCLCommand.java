/*
 * CPCL variant of SeparatedCommand that stores the given header, passes a space for both separator
 * arguments, and overrides append() only so chaining keeps the CPCLCommand type.
 */
package com.printer.psdk.frame.father.command.single;

import appendat.Appendat;
import appendat.SeparatedCommand;

/**
 * CPCL类型的命令对象
 */
public class CPCLCommand extends SeparatedCommand<CPCLCommand> {
  
  public static CPCLCommand with(String header) {
    return new CPCLCommand(header);
  }
  
  public CPCLCommand(String header) {
    super(" ", " ");
    this.header = header;
  }
  
  @Override
  public CPCLCommand append(Appendat<String> arg) {
    super.append(arg);
    return this;
  }
}
