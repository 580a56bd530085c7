/*
 * Holds one piece of a command: text with its charset, raw bytes, a line break, or nothing. Only
 * the static factories can create one, because every constructor is private, and each constructor
 * sets kind. Fields that do not belong to the kind stay null, so binary() on a TEXT clause returns
 * null and string() on a BINARY clause returns null. toString() builds a debug form: hex for
 * bytes, an escaped line-break marker for NEWLINE, and the raw text for TEXT.
 */
package com.printer.psdk.frame.father.command.print;

import com.printer.psdk.frame.father.types.PsdkConst;
import com.printer.psdk.frame.toolkit.FastBinary;
import com.printer.psdk.frame.toolkit.PHexKit;

import java.nio.charset.Charset;

/**
 * 单项指令子句
 */
public class CommandClause {
  
  public enum Type {
    TEXT,//文本内容
    BINARY,//二进制数据
    NEWLINE,//换行符号
    NONE;//不需要任何渲染
  }
  
  public static CommandClause binary(byte[] binary) {
    return new CommandClause(binary);
  }
  
  public static CommandClause binary(FastBinary binary) {
    // The FastBinary's output is taken once, at the time of this call.
    return binary(binary.output());
  }
  
  public static CommandClause newline() {
    // Reuses the byte constructor with the default newline bytes and then relabels the kind, so
    // binary() still returns those bytes while type() reports NEWLINE.
    CommandClause newst = new CommandClause(PsdkConst.DEF_NEWLINE_BINARY);
    newst.kind = Type.NEWLINE;
    return newst;
  }
  
  public static CommandClause none() {
    return new CommandClause();
  }
  
  public static CommandClause text(String text) {
    return text(text, PsdkConst.DEF_CHARSET);
  }
  
  public static CommandClause text(String text, Charset charset) {
    return new CommandClause(text, charset);
  }
  
  private Type kind;
  private String text;
  private Charset charset;
  private byte[] bytes;
  
  private CommandClause() {
    this.kind = Type.NONE;
  }
  
  private CommandClause(byte[] binary) {
    this.kind = Type.BINARY;
    this.bytes = binary;
  }
  
  private CommandClause(String text, Charset charset) {
    this.kind = Type.TEXT;
    this.text = text;
    this.charset = charset;
  }
  
  public byte[] binary() {
    return this.bytes;
  }
  
  public Charset charset() {
    return this.charset;
  }
  
  public String string() {
    return this.text;
  }
  
  @Override
  public String toString() {
    // 构造值
    String value;
    switch (this.kind) {
      case BINARY:
        value = PHexKit.toHex(this.bytes);
        break;
      case NEWLINE:
        // These are the four characters backslash, r, backslash, n, so a log shows a visible
        // marker rather than an actual line break.
        value = "\\r\\n";
        break;
      case TEXT:
        value = this.text;
        break;
      // default falls through to NONE, so any other kind prints as an empty string.
      default:
      case NONE:
        value = "";
        break;
    }
    // 构造输出
    return value;
  }
  
  public Type type() {
    return kind;
  }
  
}
