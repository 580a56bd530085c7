package com.printer.psdk.frame.father.command.single;

/**
 * Turns an argument's value into the value sent.
 */
public interface IAppendCallback<T> {
  T callback(T argument);
}
