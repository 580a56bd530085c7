package com.talnelin.pda.update.managers.a;

/**
 * Loading tip text is given as a string resource id, not a literal string.
 */
public interface ILoadingView {
    /**
     * 需要加载菊花时调用
     *
     * @param strId 加载的菊花底下的文字,字符串id
     */
    void showLoading(int strId);

    /**
     * 需要更新加载的菊花底下的文字
     *
     * @param strId 加载的菊花底下的文字,字符串id
     */
    void updateLoadingTip(int strId);

    /**
     * 取消加载菊花时
     */
    void hideLoading();

}
