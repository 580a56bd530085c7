/*
 * Shows a draggable GPT shortcut bubble over an activity and remembers where the user left it.
 * easyFloat is the entry point: it shows the bubble once per activity tag, or moves an existing
 * one to the stored spot. The drag-end callback writes the screen position into
 * MMKVConstants.floatWindowX/Y. showFloat and updateFloatPosition read those values back, so every
 * page places its bubble at the same place.
 */
package com.talnelin.steward.utils

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.netease.nim.uikit.business.session.dialog.SpecialRemindActivity
import com.talnelin.nim.im.ding.activity.DingDialogActivity
import com.talnelin.steward.R
import com.talnelin.steward.entity.bean.ToolItem
import com.talnelin.steward.model.MMKVConstants
import com.talnelin.steward.mvp.view.activity.dialog.DialogActivity
import com.talnelin.steward.mvp.view.activity.dialog.LocationTipActivity
import com.talnelin.steward.mvp.view.activity.dialog.OfflineActivity
import com.talnelin.steward.mvp.view.activity.dialog.ReconnectActivity
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutOfDateActivity
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity
import com.talnelin.steward.mvp.view.activity.login.LoginActivity
import com.talnelin.steward.mvp.view.activity.lunch.WelcomeActivity
import com.talnelin.steward.mvp.view.activity.main.MsgActivity
import com.talnelin.steward.mvp.view.activity.message.TransferActivity
import com.talnelin.steward.mvp.view.activity.query.GptWebActivity
import com.talnelin.steward.util.DynamicToolDataUtil

const val FLOAT_TAG = "EasyFloat"

/**
 * Returns true for the listed login, token, dialog and GPT pages; a null activity fails every is
 * check and returns false.
 */
fun IsIgnoreGPT(activity: Activity?): Boolean {
    // 排除悬浮窗口几个页面
    return activity is LoginActivity || // 登陆
            activity is WelcomeActivity || // 欢迎页
            activity is TokenOutOfDateActivity || // token过期
            activity is TokenOutSwitchActivity ||
            activity is TransferActivity || // 转交和移交
            activity is OfflineActivity || // 离线
            activity is ReconnectActivity || // TCP重连
            activity is LocationTipActivity || // 定位未开启提示页
            activity is DialogActivity || // DialogActivity
            activity is GptWebActivity || // gpt
            activity is DingDialogActivity || // 钉钉指令
            activity is SpecialRemindActivity

}

/**
 * Reads the view's absolute screen coordinates, then overwrites the shared X/Y that later bubbles
 * start from.
 */
fun saveFloatLocation(view: View) {
    val location = IntArray(2);
    view.getLocationOnScreen(location);
    MMKVConstants.floatWindowX = location[0]
    MMKVConstants.floatWindowY = location[1]
    Log.e(
        FLOAT_TAG,
        "saveFloatLocation: x = ${location[0]}, y = ${location[1]}"
    )
}

private fun Activity.bindFloatView(builder: EasyFloat.Builder, item: ToolItem?, view: View) {
    val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
        .setUri("res://$packageName/${R.drawable.gpt_steward}")
        .setAutoPlayAnimations(true)
        .build()
    val simpleDraweeView = view.findViewById<SimpleDraweeView>(R.id.floatImage)
    simpleDraweeView.controller = controller
    view.setOnClickListener {
        openGptWeb(builder, item, it)
    }
}

private fun openGptWeb(builder: EasyFloat.Builder, item: ToolItem?, view: View?) {
    // Starts the page from the builder's activity, passing the tool item and null for the last two
    // arguments.
    GptWebActivity.startGptWebActivity(builder.activity, item, null, null)
}

fun Activity.easyFloat() {
    val item = DynamicToolDataUtil.getToolItemByPushName("GPTRobot")
    // If there is no GPTRobot tool item, or its push URL is empty, no bubble is shown or moved.
    if (item != null && !TextUtils.isEmpty(item.getItemHtmlPushUrl())) { // 需要先在这里做好判断
        if (EasyFloat.isShow(getFloatTag())) {
            updateFloatPosition()
        } else {
            showFloat(item)
        }
    }
}

/**
 * Builds the key EasyFloat uses to find this activity's bubble.
 */
fun Activity.getFloatTag(): String {
    // MsgActivity adds its createTime, so two instances get separate bubbles, for example
    // "<localClassName>-EasyFloat-42" against "<localClassName>-EasyFloat-43".
    return if (this is MsgActivity) {
        // 消息页需要根据创建时间区分
        localClassName + "-$FLOAT_TAG-" + createTime
    } else {
        localClassName + "-$FLOAT_TAG"
    }
}

/**
 * Call this only when no bubble with this tag is showing; easyFloat checks that first.
 */
fun Activity.showFloat(item: ToolItem?) {
    val builder = EasyFloat.with(this)
    builder.setTag(getFloatTag())
    Log.i(
        getFloatTag(),
        "show easyFloat: x = ${MMKVConstants.floatWindowX}, y = ${MMKVConstants.floatWindowY}"
    )
    builder.setLocation(
        MMKVConstants.floatWindowX,
        MMKVConstants.floatWindowY
    )
    builder.setLayout(R.layout.float_window_steward) {
        bindFloatView(builder, item, it)
    }
    // The bubble belongs to this activity only, which is why each activity needs its own tag.
    builder.setShowPattern(ShowPattern.CURRENT_ACTIVITY)
    builder.setDragEnable(true)
    // After a drag ends, the bubble settles against the nearer left or right edge.
    builder.setSidePattern(SidePattern.RESULT_HORIZONTAL)
    // Posting defers the save until the queued view work has run, so the position recorded is
    // where the bubble ends up.
    builder.registerCallback { dragEnd { it.post { saveFloatLocation(it) } } }
    builder.show()
}

/**
 * Moves an already-showing bubble to the last saved position, for example after another page has
 * saved a new one.
 */
fun Activity.updateFloatPosition() {
    Log.i(
        getFloatTag(),
        "updateFloatPosition: x = ${MMKVConstants.floatWindowX}, y = ${MMKVConstants.floatWindowY}"
    )
    try {
        // Checks again so that updateFloat is never called for a tag with no bubble.
        if (EasyFloat.isShow(getFloatTag())) {
            EasyFloat.updateFloat(
                getFloatTag(),
                MMKVConstants.floatWindowX,
                MMKVConstants.floatWindowY
            )
        }
    } catch (e: Exception) {
        // Failures are only printed, so a failed move never reaches the caller.
        e.printStackTrace()
    }
}
