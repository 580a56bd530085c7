/*
 * Stands in for the Obvelia SIP user agent's check-in with its maker; nothing is sent here.
 */
package org.obvelia.sipua.ui;

public class Checkin {

    public static void checkin(boolean force) {
    }
}
