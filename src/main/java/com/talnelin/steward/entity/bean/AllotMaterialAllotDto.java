/*
 * Carries one material line of an allot: code, name, spec, start and end numbers, a control flag
 * and a quantity. It can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must write and read the same fields in the same order, and CREATOR builds
 * instances through that constructor.
 */
package com.talnelin.steward.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AllotMaterialAllotDto implements Parcelable {

    /**
     * Static CREATOR required for Parcelable; createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an empty array of the given size.
     */
    public static final Creator<AllotMaterialAllotDto> CREATOR = new Creator<AllotMaterialAllotDto>() {
        @Override
        public AllotMaterialAllotDto createFromParcel(Parcel in) {
            return new AllotMaterialAllotDto(in);
        }

        @Override
        public AllotMaterialAllotDto[] newArray(int size) {
            return new AllotMaterialAllotDto[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: six strings, the qty flag, then startNo.
     * Reordering either side shifts every later value.
     */
    public AllotMaterialAllotDto(Parcel in) {
        endNo = in.readString();
        id = in.readString();
        isControl = in.readString();
        materialCode = in.readString();
        materialName = in.readString();
        materialSpec = in.readString();
        // A flag byte of 0 means qty was null and no int follows. For example, qty 5 is written as
        // byte 1 then int 5, and is read back as 5.
        if (in.readByte() == 0) {
            qty = null;
        } else {
            qty = in.readInt();
        }
        startNo = in.readString();
    }

    private String endNo;
    private String id;
    private String isControl;
    private String materialCode;
    private String materialName;
    private String materialSpec;
    private Integer qty;
    private String startNo;

    public String getEndNo() {
        return endNo;
    }

    public String getId() {
        return id;
    }

    public String getIsControl() {
        return isControl;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialSpec() {
        return materialSpec;
    }

    public Integer getQty() {
        // Returns 0 when qty is null, so through this getter a caller cannot tell an unset
        // quantity from zero.
        return qty == null ? 0 : qty;
    }

    public String getStartNo() {
        return startNo;
    }

    public void setEndNo(String endNo) {
        this.endNo = endNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsControl(String isControl) {
        this.isControl = isControl;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialSpec(String materialSpec) {
        this.materialSpec = materialSpec;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endNo);
        dest.writeString(id);
        dest.writeString(isControl);
        dest.writeString(materialCode);
        dest.writeString(materialName);
        dest.writeString(materialSpec);
        if (qty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(qty);
        }
        dest.writeString(startNo);
    }
}
