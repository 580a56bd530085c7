/*
 * An Integer-valued TextAppendat that stores its number as a decimal string and adapts an Integer
 * callback into the String callback that the base class expects. The adapter parses the string,
 * calls the Integer callback, and turns its result back into a string.
 */
package com.printer.psdk.frame.father.command.single;

public class TextFromNumberAppendat extends TextAppendat {
  
  public static TextFromNumberAppendat create(Integer value) {
    return create(value, true, null);
  }
  
  public static TextFromNumberAppendat create(Integer value, boolean enabled) {
    return create(value, enabled, null);
  }
  
  public static TextFromNumberAppendat create(Integer value, IAppendCallback<Integer> callback) {
    return create(value, true, callback);
  }
  
  public static TextFromNumberAppendat create(Integer value, boolean enabled,
      IAppendCallback<Integer> callback) {
    return new TextFromNumberAppendat(value, enabled, callback);
  }
  
  public TextFromNumberAppendat(Integer value, boolean enabled,
      IAppendCallback<Integer> callback) {
    // A null value is stored as null, and a null callback stays null instead of being wrapped.
    super(value == null ? null : value.toString(), enabled, callback != null ? new IAppendCallback<String>() {
        @Override
        public String callback(String argument) {
          // A null argument skips both the parse and the callback.
          if (argument == null){
            return null;
          }
          // For example, with argument "12" and a callback that doubles it, the result is "24". A
          // callback that returns null gives the string "null", and an argument that is not a
          // number, such as one that quote() has already wrapped, throws NumberFormatException.
          return String.valueOf(callback.callback(Integer.parseInt(argument)));
        }
      } : null);
  }
  
  @Override
  public TextFromNumberAppendat callback(IAppendCallback<String> callback) {
    super.callback(callback);
    return this;
  }
}
