/*
 * Pairs the contact profile view with its presenter. attachView hands the presenter its view, and
 * subscribe and unsubscribe bracket its work. The presenter's requests take a userId or accId; the
 * view receives remark names, a role name, errors and loading-dialog toggles.
 */
package com.talnelin.nim.im.main.contract;

import com.talnelin.nim.im.main.bean.response.UnifiedAppResponse;

import java.util.List;

/**
 * A contact's profile: the remark name the user gave a customer, and the contact's roles.
 */
public interface ContactProfileContract {

    interface IView {
        void showClientName(List<UnifiedAppResponse.DataBean.ResultBean.NickListBean> nickList, String userId);

        void updateClientName(String userId, String changeClientName, String successMessage);

        void showRoleName(String roleName);

        void onError(String error);

        void showLoadingDialog();

        void closeLoadingDialog();
    }

    interface IPresenter {
        void attachView(IView view);

        void subscribe();

        void unsubscribe();

        void updateClientName(String nickName, String userId);

        void getClientName(String userId);

        void getRoleByAccid(String accId);
    }
}
