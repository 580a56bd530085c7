/*
 * Reports a list cell's checkbox change with the button, cell position and new state.
 */
package com.talnelin.album.impl;

import android.widget.CompoundButton;

public interface OnCompatCompoundCheckListener {
    void onCheck(CompoundButton compoundButton, int position, boolean isChecked);
}
