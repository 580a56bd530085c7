/*
 * Produces the CPCL page header clause and attaches the clauses that finish the page to the same
 * argument.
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
public class CFeed extends BasicCPCLArg<CFeed> {

  @Override
  public CommandClause clause() {
    // Each call to clause attaches, through the inherited append, a page width of 576, a gap, a
    // form and a normal-mode print, then returns only the header clause.
    append(CPageWidth.builder().pageWidth(576).build())
      .append(CGap.builder().build())
      .append(CForm.builder().build())
      .append(CPrint.builder().mode(CPrint.Mode.NORMAL).build());
    return CPCLCommand.with(header()).clause();
  }

  @Override
  public String header() {
    return "! 0 200 200 0 1";
  }
}
