/*
 * Pairs a type name with a boolean choosed flag.
 */
package com.talnelin.steward.entity.bean;

public class AllotType {
    private String typeName;
    /**
     * Primitive boolean, so it is false until setChoosed(true) is called.
     */
    private boolean choosed;

    public String getTypeName() {
        return typeName;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
