/*
 * Carries an int action and three String labels between Android components through Parcel, writing
 * and reading the fields in one fixed order.
 */
package com.talnelin.steward.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogEntity implements Parcelable {
    private int action;
    private String title;
    private String cancel;
    private String comfirm;

    public int getAction() {
        return action;
    }

    public String getCancel() {
        return cancel;
    }

    public String getComfirm() {
        return comfirm;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setComfirm(String comfirm) {
        this.comfirm = comfirm;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the Parcel constructor exactly: the int first, then title, cancel
        // and comfirm. Swapping two writes would silently exchange the strings when the object is
        // rebuilt.
        parcel.writeInt(action);
        parcel.writeString(title);
        parcel.writeString(cancel);
        parcel.writeString(comfirm);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls of the requested length.
     */
    public static final Creator<DialogEntity> CREATOR = new Creator<DialogEntity>() {
        @Override
        public DialogEntity createFromParcel(Parcel parcel) {
            return new DialogEntity(parcel);
        }

        @Override
        public DialogEntity[] newArray(int i) {
            return new DialogEntity[i];
        }
    };

    public DialogEntity(Parcel parcel) {
        action = parcel.readInt();
        title = parcel.readString();
        cancel = parcel.readString();
        comfirm = parcel.readString();
    }

    /**
     * Leaves action at 0 and the strings null, for building an instance through the setters.
     */
    public DialogEntity() {
    }
}
