/*
 * Holds one shared dialog reference in a static field, which is null until assigned.
 */
package com.netease.nim.uikit.business.session.module.input;

import com.netease.nim.uikit.business.team.dialog.CommonDialogByH5;

/**
 * 会话的输入区；同一时间只开一个问题件详情框
 */
public class InputPanel {
    public static CommonDialogByH5 withMeDeatilDialogByH5;
}
