/*
 * Abstract base for a rendered command, where subclasses supply binary(), hex(format) and
 * string(charset), and base64(), hex() and string() derive from them using Base64 encoding,
 * HexOutput.def() and PsdkConst.DEF_CHARSET.
 */
package com.printer.psdk.frame.father.command;

import com.printer.psdk.frame.father.types.HexOutput;
import com.printer.psdk.frame.father.types.PsdkConst;

import java.nio.charset.Charset;

import net.iharder.Base64;

/**
 * 标准命令数据
 */
public abstract class Command implements _Command {
  
  @Override
  public abstract byte[] binary();
  
  @Override
  public String base64() {
    return Base64.encodeBytes(binary());
  }
  
  @Override
  public abstract String hex(HexOutput format);
  
  @Override
  public String hex() {
    return hex(HexOutput.def());
  }
  
  @Override
  public abstract String string(Charset charset);
  
  @Override
  public String string() {
    return string(PsdkConst.DEF_CHARSET);
  }
  
}
