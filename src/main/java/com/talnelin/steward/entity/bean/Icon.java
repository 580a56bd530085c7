/*
 * Pairs an int id with a name and a platform name. Its only constructor takes all three values, so
 * there is no no-argument constructor.
 */
package com.talnelin.steward.entity.bean;

public class Icon {
    private int iId;

    private String platformName;

    public String getPlatformName() {
        return platformName;
    }

    private String iName;

    /**
     * Stores the three arguments as given, with no check for null names.
     */
    public Icon(int iId, String iName, String platformName){
        this.iId=iId;
        this.iName=iName;
        this.platformName = platformName;

    }
    /**
     * The lowercase i after get follows the field names as they stand.
     */
    public int getiId() {
        return iId;
    }

    public String getiName() {
        return iName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setiName(String iName) {
        this.iName = iName;
    }
}
