/*
 * A station given by code and name that implements Parcelable, so Android can pass it between
 * components in an Intent or Bundle.
 */
package com.talnelin.steward.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网点
 */
public class Station implements Parcelable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Station() {
    }

    /**
     * Reads code and then name, the same order in which writeToParcel writes them; changing only
     * one of the two orders would swap the fields.
     */
    protected Station(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR field to rebuild single
     * instances and arrays from a Parcel.
     */
    public static final Creator<Station> CREATOR = new Creator<Station>() {
        @Override
        public Station createFromParcel(Parcel in) {
            return new Station(in);
        }

        @Override
        public Station[] newArray(int size) {
            return new Station[size];
        }
    };
}
