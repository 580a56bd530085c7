/*
 * Describes one barcode and renders it as a CPCL clause. The clause holds, in order, the rotation
 * text, symbology, line width, a fixed 2, height, x, y and the content.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.cpcl.mark.CodeRotation;
import com.printer.psdk.cpcl.mark.CodeType;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;
import com.printer.psdk.frame.father.command.single.TextAppendat;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Data
@Builder
public class CBar extends BasicCPCLArg<CBar> {

  private int x;
  private int y;
  private String content;
  private int lineWidth;
  private int height;
  /**
   * Builder-made bars fall back to CODE128 and ROTATION_0 when these fields are not set.
   */
  @Builder.Default
  private CodeType codeType = CodeType.CODE128;
  @Builder.Default
  private CodeRotation codeRotation = CodeRotation.ROTATION_0;

  @Override
  public CommandClause clause() {
    // The header is empty, so the clause opens with the rotation text; the literal 2 is always
    // written between lineWidth and height.
    return CPCLCommand.with(header())
      .append(TextAppendat.create(codeRotation.getRotation()))
      .append(codeType.getType())
      .append(lineWidth)
      .append(2)
      .append(height)
      .append(x)
      .append(y)
      .append(content).clause();
  }

  @Override
  public String header() {
    return "";
  }
}
