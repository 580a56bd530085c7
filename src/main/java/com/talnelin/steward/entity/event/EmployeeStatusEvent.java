/*
 * Carries one status string in a public field, set by the constructor.
 */
package com.talnelin.steward.entity.event;

public class EmployeeStatusEvent {
    public EmployeeStatusEvent(String status) {
        this.status = status;
    }

    public String status;
}
