/*
 * Turns a boolean into the CPCL SETBOLD clause, writing 1 for true and 0 for false; BasicCPCL.bold
 * builds it from a plain boolean.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Data
@Builder
public class CBold extends BasicCPCLArg<CBold> {

  private boolean bold;

  @Override
  public CommandClause clause() {
    return CPCLCommand.with(header())
      .append(bold ? "1" : "0").clause();
  }

  @Override
  public String header() {
    return "SETBOLD";
  }
}
