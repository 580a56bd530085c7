/*
 * Carries one account list entry and its position, both public fields that the accessors also read
 * and write.
 */
package com.talnelin.steward.entity.event;

import com.talnelin.steward.entity.http.response.AccountManageResponse;

public class AccountManageEvent {
    public AccountManageResponse.DataBean.ObjLstBean mObjLstBean;
    /**
     * Defaults to 0 when never set, which cannot be told apart from a real first index.
     */
    public int position;

    public int getPosition() {
        return position;
    }

    public AccountManageResponse.DataBean.ObjLstBean getmObjLstBean() {
        return mObjLstBean;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setmObjLstBean(AccountManageResponse.DataBean.ObjLstBean mObjLstBean) {
        this.mObjLstBean = mObjLstBean;
    }

}
