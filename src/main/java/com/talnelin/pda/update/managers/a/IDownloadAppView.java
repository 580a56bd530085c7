package com.talnelin.pda.update.managers.a;

/**
 * Download callbacks; success passes the path of the saved file.
 */
public interface IDownloadAppView {
    /**
     * 下载APP失败
     */
    void onDownloadFail();

    /**
     * 下载APP成功
     *
     * @param apkPath 下载文件成功路径
     */
    void onDownloadSuccess(String apkPath);

    /**
     * 下载APP进度
     *
     * @param progress 下载进度
     */
    void onShowProgress(int progress);

}
