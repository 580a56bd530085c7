/*
 * Stands in for the Obvelia SIP user agent's codec list; this stand-in carries no audio, so
 * there is nothing to check.
 */
package org.obvelia.codecs;

public class Codecs {

    public static void check() {
    }
}
