/*
 * Carries the five values of a session close: session id, stop mode, sub id and two timestamps.
 * The fields are public and mutable, and the unit of the long timestamps is not set here.
 */
package com.talnelin.steward.entity.event;

public class RespSessionCloseEvent {

    public RespSessionCloseEvent(long srv_ssn_id, String stop_mode, long sub_id, long update_at, long stop_at) {
        this.srv_ssn_id = srv_ssn_id;
        this.stop_mode = stop_mode;
        this.sub_id = sub_id;
        this.update_at = update_at;
        this.stop_at = stop_at;
    }

    public long srv_ssn_id;
    public String stop_mode;
    public long sub_id;
    public long update_at;
    public long stop_at;
}
