/*
 * A String-valued Appendat whose argument() can wrap the value in double quotes. The create
 * overloads default enabled to true and callback to null. Quoting is off until quote() is called.
 */
package com.printer.psdk.frame.father.command.single;

import appendat.Appendat;

/**
 * 基于字符串数值的二次数据
 */
public class TextAppendat extends Appendat<String> {
  
  public static TextAppendat create(String value) {
    return create(value, true, null);
  }
  
  public static TextAppendat create(String value, boolean enabled) {
    return create(value, enabled, null);
  }
  
  public static TextAppendat create(String value, IAppendCallback<String> callback) {
    return create(value, true, callback);
  }
  
  public static TextAppendat create(String value, boolean enabled,
      IAppendCallback<String> callback) {
    return new TextAppendat(value, enabled, callback);
  }
  
  // 是否加引号
  private boolean quoted = false;
  
  public TextAppendat(String value, boolean enabled, IAppendCallback<String> callback) {
    super(value, enabled, callback);
  }
  
  @Override
  public String argument() {
    // 获取当前配置值
    String value = super.argument();
    // 当前数值为null
    if (value == null) {
      // A null value stays null instead of turning into a quoted string.
      return null;
    }
    // 根据配置选项处理值
    return this.quoted ? "\"" + value + "\"" : value;
  }
  
  @Override
  public TextAppendat callback(IAppendCallback<String> callback) {
    super.callback(callback);
    return this;
  }
  
  /**
   * 使用双引号将数值包裹起来
   *
   * @return 当前对象
   */
  @Override
  public TextAppendat quote() {
    // Once quoting is on it cannot be turned off, and from then on a value of 5 comes out as "5"
    // wrapped in double quotes.
    this.quoted = true;
    return this;
  }
}
