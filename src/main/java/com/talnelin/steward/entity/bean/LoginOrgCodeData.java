/*
 * Wraps a list of organisation-code entries, which stays null until setItems is called.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class LoginOrgCodeData {

    private List<LoginOrgCodeModel> items;

    public List<LoginOrgCodeModel> getItems() {
        return items;
    }

    public void setItems(List<LoginOrgCodeModel> items) {
        this.items = items;
    }
}
