/*
 * Encodes a bitmap as a binary CPCL CG command. The command is a header line with byte width,
 * height and start position, then a space, the processed image bytes and a newline. It is
 * assembled in its own Commander and returned as a raw clause.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.extension.PsdkExtJ;
import com.printer.psdk.frame.father.args.common.Raw;
import com.printer.psdk.frame.father.command.Command;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Data
@Builder
public class CImage extends BasicCPCLArg<CImage> {
  private int startX;
  private int startY;
  private byte[] image;
  private int width;
  private int height;
  private boolean compress;

  @Override
  public CommandClause clause() {
    // Width in bytes, rounded up to whole bytes
    int picWidth = width % 8 == 0 ? width / 8 : width / 8 + 1;
    Command commandC = Commander.make()
      .push(
        CPCLCommand.with(header())
          .append(picWidth)
          .append(height)
          .append(startX)
          .append(startY).clause()
      , false)
      .push(" ", false)
      .push(PsdkExtJ.processImage(this.image, this.compress), false)
      .newline()
      .command();
    // The image data is binary, so the assembled command's bytes are wrapped in Raw and carried as
    // the clause.
    return Raw.builder().command(
      commandC.binary()
    ).build().clause();
  }

  @Override
  public String header() {
    return "CG";
  }
}
