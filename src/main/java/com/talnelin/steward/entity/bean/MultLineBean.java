/*
 * Describes one selectable mode entry with a name, a type string, a drawable resource id and a
 * selected flag, all as plain mutable serializable properties.
 */
package com.talnelin.steward.entity.bean;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class MultLineBean implements Serializable {
   private String modeName;
   private String modeType;
   /**
    * The DrawableRes annotation lets Android lint check that values assigned here are drawable
    * resource ids, and an unset field reads as 0.
    */
   @DrawableRes
   private int modeResId;
   /**
    * Selection state lives on each bean, defaults to false, and setting it on one entry leaves
    * other entries untouched.
    */
   private boolean modeSelect;

    public String getModeName() {
        return modeName;
    }

    public int getModeResId() {
        return modeResId;
    }

    public String getModeType() {
        return modeType;
    }

    public boolean isModeSelect() {
        return modeSelect;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public void setModeResId(int modeResId) {
        this.modeResId = modeResId;
    }

    public void setModeSelect(boolean modeSelect) {
        this.modeSelect = modeSelect;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }
}
