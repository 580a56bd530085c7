package com.printer.psdk.frame.father.types.lifecycle;

/**
 * One check run on a session before it is used; false or a thrown exception fails it.
 */
public interface Checker {
    boolean check(Lifecycle lifecycle) throws Exception;
}
