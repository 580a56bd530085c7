/*
 * Wraps a list of HomeMenuBean entries, each a menu id with an int order, for saving a home menu.
 */
package com.talnelin.steward.entity.http.request;

import java.util.List;

public class SaveHomeMenuRequest {
    private List<HomeMenuBean> homeMenu;

    public List<HomeMenuBean> getHomeMenu() {
        return homeMenu;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it are seen here.
     */
    public void setHomeMenu(List<HomeMenuBean> homeMenu) {
        this.homeMenu = homeMenu;
    }

    public static class HomeMenuBean {
        /**
         * homeOrder : 0
         * menuId : string
         */

        private int homeOrder;
        /**
         * homeOrder is an int defaulting to 0, so an entry whose order is never set reports 0, the
         * same as one set to 0 on purpose.
         */
        private String menuId;

        public int getHomeOrder() {
            return homeOrder;
        }

        public String getMenuId() {
            return menuId;
        }

        public void setHomeOrder(int homeOrder) {
            this.homeOrder = homeOrder;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }
    }
}
