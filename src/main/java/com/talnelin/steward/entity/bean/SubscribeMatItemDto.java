/*
 * Describes one material line of a subscription order (fees, quantity, stock, units and spec) and
 * makes it Parcelable so Android can pass it between components. writeToParcel and the Parcel
 * constructor form a pair: the constructor reads the fields back in exactly the order
 * writeToParcel wrote them. Each boxed number is preceded by a flag byte so that null survives the
 * trip. CREATOR rebuilds instances and arrays, and the no-argument constructor gives an empty item
 * to be filled through the setters.
 */
package com.talnelin.steward.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscribeMatItemDto implements Parcelable {
    private Double airplaneFee;//空运费
    private Double floatFee;//浮动价格
    private String id;//id
    private Double materialBasicFee;//物料费用
    private String materialCode;//物料编号
    private String materialName;//物料名称
    private String penalty;//处罚标准
    private Integer qty;//订单数量
    private Double shipFee;//航运费
    private Long stock;//库存
    private String subscribeSpecQty;//订购规格，为空时是之前版本订购码
    private Integer unitQty;//单位数量
    private String memo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Reads must follow writeToParcel field for field. Adding, removing or reordering a field in
     * one method but not the other shifts every later read, which yields wrong values or a
     * failure.
     */
    public SubscribeMatItemDto(Parcel in) {
        // A flag of 0 means the writer had null, and any other byte means a double follows. For
        // example, byte 1 then 12.5 restores airplaneFee as 12.5.
        if (in.readByte() == 0) {
            airplaneFee = null;
        } else {
            airplaneFee = in.readDouble();
        }
        if (in.readByte() == 0) {
            floatFee = null;
        } else {
            floatFee = in.readDouble();
        }
        id = in.readString();
        if (in.readByte() == 0) {
            materialBasicFee = null;
        } else {
            materialBasicFee = in.readDouble();
        }
        materialCode = in.readString();
        materialName = in.readString();
        penalty = in.readString();
        if (in.readByte() == 0) {
            qty = null;
        } else {
            qty = in.readInt();
        }
        if (in.readByte() == 0) {
            shipFee = null;
        } else {
            shipFee = in.readDouble();
        }
        subscribeSpecQty = in.readString();
        memo = in.readString();
        if (in.readByte() == 0) {
            stock = null;
        } else {
            stock = in.readLong();
        }
        if (in.readByte() == 0) {
            unitQty = null;
        } else {
            unitQty = in.readInt();
        }
        // materialSpec comes last in both methods, so it is read after unitQty even though the
        // field is declared lower in the class.
        materialSpec = in.readString();
    }


    /**
     * Android looks up this public static CREATOR field. It calls createFromParcel to rebuild one
     * item and newArray to size an array of items.
     */
    public static final Creator<SubscribeMatItemDto> CREATOR = new Creator<SubscribeMatItemDto>() {
        @Override
        public SubscribeMatItemDto createFromParcel(Parcel in) {
            return new SubscribeMatItemDto(in);
        }

        @Override
        public SubscribeMatItemDto[] newArray(int size) {
            return new SubscribeMatItemDto[size];
        }
    };

    public Double getAirplaneFee() {
        return airplaneFee;
    }

    public void setAirplaneFee(Double airplaneFee) {
        this.airplaneFee = airplaneFee;
    }

    public Double getFloatFee() {
        return floatFee;
    }

    public void setFloatFee(Double floatFee) {
        this.floatFee = floatFee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getMaterialBasicFee() {
        return materialBasicFee;
    }

    public void setMaterialBasicFee(Double materialBasicFee) {
        this.materialBasicFee = materialBasicFee;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public Double getShipFee() {
        return shipFee;
    }

    public void setShipFee(Double shipFee) {
        this.shipFee = shipFee;
    }

    public Long getStock() {
        return stock;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    public String getSubscribeSpecQty() {
        return subscribeSpecQty;
    }

    public void setSubscribeSpecQty(String subscribeSpecQty) {
        this.subscribeSpecQty = subscribeSpecQty;
    }

    public Integer getUnitQty() {
        return unitQty;
    }

    public void setUnitQty(Integer unitQty) {
        this.unitQty = unitQty;
    }

    private String materialSpec;

    public String getMaterialSpec() {
        return materialSpec;
    }

    public void setMaterialSpec(String materialSpec) {
        this.materialSpec = materialSpec;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boxed number as one byte: 0 for null, or 1 followed by the value. For example, a
     * qty of 5 becomes byte 1 then int 5. Strings go through writeString, which also carries null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (airplaneFee == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(airplaneFee);
        }
        if (floatFee == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(floatFee);
        }
        dest.writeString(id);
        if (materialBasicFee == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(materialBasicFee);
        }
        dest.writeString(materialCode);
        dest.writeString(materialName);
        dest.writeString(penalty);
        if (qty == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(qty);
        }
        if (shipFee == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(shipFee);
        }
        dest.writeString(subscribeSpecQty);
        dest.writeString(memo);
        if (stock == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(stock);
        }
        if (unitQty == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(unitQty);
        }
        dest.writeString(materialSpec);
    }

    /**
     * Leaves every field null, for code that builds the item through its setters.
     */
    public SubscribeMatItemDto() {
    }
}
