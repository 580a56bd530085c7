/*
 * Holds one selectable option: id, code, display value and firstChar strings, plus its selection
 * state kept twice, as the string isCheck and as the boolean checked. The two are independent
 * fields and nothing here keeps them in step. Code that toggles one must update the other itself
 * if both are read.
 */
package com.talnelin.steward.entity.bean;

public class CancelOrderExcuse {

    private String id;
    private String value;
    private String code;
    private String isCheck;
    private String firstChar;
    /**
     * As a primitive boolean, checked starts false on every new instance, whatever isCheck holds.
     */
    private boolean checked;

    public String getCode() {
        return code;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public String getId() {
        return id;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
