/*
 * Declares an empty final class that has no fields or methods.
 */
package com.talnelin.pda.device;

public final class R2 {
}
