/*
 * Holds one banner entry: title, description, image URL, jump URL and a showNavigationBar setting,
 * all as strings.
 */
package com.talnelin.steward.entity.bean;

public class BannerItem {

    private String describe;
    /**
     * Stored as given; neither URL is checked or loaded here.
     */
    private String imageUrl;
    private String jumpUrl;
    /**
     * A String rather than a boolean, so it has no true or false default and stays null until set.
     */
    private String showNavigationBar;
    private String title;

    public String getDescribe() {
        return describe;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getShowNavigationBar() {
        return showNavigationBar;
    }

    public String getTitle() {
        return title;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setShowNavigationBar(String showNavigationBar) {
        this.showNavigationBar = showNavigationBar;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
