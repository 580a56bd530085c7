/*
 * Holds one client entry as a type, a code and name pair, and a kCode and kName pair.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;

public class CommonClientListBean implements Serializable {

    public String type;
    public String code;
    public String name;
    public String kCode;
    public String kName;
}
