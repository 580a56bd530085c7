/*
 * Carries an organization name, a complaint check response and a fragment instance, each null
 * until its setter runs, since no constructor sets any of them.
 */
package com.talnelin.steward.entity.event;

import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.mvp.view.base.BaseFragment;

public class SwitchFragmentEvent {
    private String orgName;
    private ComplainCheckResponseInfo complainCheckResponseInfo;
    /**
     * Holding a fragment instance keeps it reachable for as long as this event is referenced, so
     * an event kept too long also keeps the fragment alive.
     */
    private BaseFragment baseFragment;

    public BaseFragment getBaseFragment() {
        return baseFragment;
    }

    public ComplainCheckResponseInfo getComplainCheckResponseInfo() {
        return complainCheckResponseInfo;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setBaseFragment(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    public void setComplainCheckResponseInfo(ComplainCheckResponseInfo complainCheckResponseInfo) {
        this.complainCheckResponseInfo = complainCheckResponseInfo;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
