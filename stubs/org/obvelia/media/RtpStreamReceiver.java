/*
 * Stands in for the Obvelia SIP user agent's RTP receiver: the audio mode of the call.
 */
package org.obvelia.media;

import android.media.AudioManager;

public class RtpStreamReceiver {

    /** The AudioManager mode last chosen with SipEngine.speaker; MODE_NORMAL at first. */
    public static int speakermode = AudioManager.MODE_NORMAL;
}
