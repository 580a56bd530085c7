/*
 * Carries one boxed flag that may be null, so unboxing it can throw.
 */
package com.talnelin.steward.entity.event;

public class UpdateAccountListEvent {
    public UpdateAccountListEvent(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public Boolean isDelete;

    public Boolean getDelete() {
        return isDelete;
    }
}
