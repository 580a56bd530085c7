/*
 * Renders a rectangle as a BOX clause that lists the corners first and lineWidth last, after
 * limiting both x coordinates to at most 575.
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
public class CBox extends BasicCPCLArg<CBox> {

  private int lineWidth;
  private int topLeftX;
  private int topLeftY;
  private int bottomRightX;
  private int bottomRightY;

  @Override
  public CommandClause clause() {
    // Clamp horizontal coordinates to the printable width
    if (topLeftX > 575) {
      topLeftX = 575;
    }
    if (bottomRightX > 575) {
      bottomRightX = 575;
    }
    return CPCLCommand.with(header())
      .append(topLeftX)
      .append(topLeftY)
      .append(bottomRightX)
      .append(bottomRightY)
      .append(lineWidth).clause();
  }

  @Override
  public String header() {
    return "BOX";
  }
}
