/*
 * Stands in for the Obvelia SIP user agent's RTP receiver: the audio mode of the call.
 */
package org.obvelia.media;

public class RtpStreamReceiver {

    /** The AudioManager mode last chosen with SipEngine.speaker; 0 (MODE_NORMAL) at first. */
    public static int speakermode = 0;
}
