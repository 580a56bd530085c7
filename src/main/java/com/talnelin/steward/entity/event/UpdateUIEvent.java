/*
 * Carries a boxed flag that may be null; unboxing null throws.
 */
package com.talnelin.steward.entity.event;

public class UpdateUIEvent {
    public UpdateUIEvent(Boolean updateUI) {
        this.updateUI = updateUI;
    }

    public Boolean updateUI;

    public Boolean getUpdateUI() {
        return updateUI;
    }
}
