package com.printer.psdk.frame.father.command;

import com.printer.psdk.frame.father.types.HexOutput;

import java.nio.charset.Charset;

/**
 * A built command in its output forms.
 */
public interface _Command {

  byte[] binary();

  String base64();

  String hex(HexOutput format);

  String hex();

  String string(Charset charset);

  String string();
}
