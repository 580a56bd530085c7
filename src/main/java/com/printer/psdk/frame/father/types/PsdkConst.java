package com.printer.psdk.frame.father.types;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

/**
 * Defaults shared by the printer SDK.
 */
public final class PsdkConst {

  /**
   * Text goes out in the encoding the label printers read (the io.vin printers use gb2312 too).
   */
  public static final Charset DEF_CHARSET = Charset.forName("GB2312");

  /**
   * Every command line ends with CRLF unless told otherwise.
   */
  public static final boolean DEF_ENABLED_NEWLINE = true;

  public static final byte[] DEF_NEWLINE_BINARY = new byte[]{'\r', '\n'};

  public static final byte[] EMPTY_BYTES = new byte[0];

  public static final List<String> DEF_AUTHORS = Collections.emptyList();

  private PsdkConst() {
  }
}
