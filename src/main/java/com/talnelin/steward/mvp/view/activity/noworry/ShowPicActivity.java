package com.talnelin.steward.mvp.view.activity.noworry;

import com.netease.nim.uikit.business.session.activity.ShowPicActivityNim;

/**
 * 图片预览（"imgUrlArr"为图片地址或base64数组）：与IM的图片预览是同一个页面
 */
public class ShowPicActivity extends ShowPicActivityNim {
}
