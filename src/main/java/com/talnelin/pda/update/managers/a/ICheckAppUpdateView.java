/*
 * Receives the outcome of a version check: new version data, no newer version, or failure, with
 * separate device-named no-new and failure outcomes.
 */
package com.talnelin.pda.update.managers.a;

import com.talnelin.pda.update.managers.models.AppVersion;

public interface ICheckAppUpdateView {
    /**
     * 检查APP是否需要升级成功
     *
     * @param response 新的版本信息
     */
    void onCheckSuccessNew(AppVersion response);

    /**
     * 检查APP有最新的版本号
     */
    void onCheckSuccessNoNew();


    /**
     * 检查APP有最新的版本号
     */
    void onCheckDeviceSuccessNoNew();

    /**
     * 检查APP是否需要升级失败
     */
    void onCheckFail();

    /**
     * 检查APP是否需要升级失败
     */

    void onCheckDeviceFail();
}
