/*
 * Map latitude, longitude, zoom size and floating window position are stored through MMKVDelegate
 * under fixed keys. Each has a default for when nothing is stored.
 */
package com.talnelin.steward.model

import com.talnelin.steward.App
import com.talnelin.steward.util.dp2px
import com.talnelin.steward.utils.MMKVDelegate
import com.talnelin.steward.utils.getScreenHeight
import com.talnelin.steward.utils.getScreenWidth

object MMKVConstants {
    var latitude: String by MMKVDelegate("mapLatitude", "0.0")
    var longitude: String by MMKVDelegate("mapLongitude", "0.0")
    var centerSize: Float by MMKVDelegate("mapCenterSize", 14f)
    /**
     * The default is screen width minus dp2px(60). It is computed once, when this object is first
     * accessed, from the screen size at that moment.
     */
    var floatWindowX: Int by MMKVDelegate(
        "easyFloatX",
        App.getInstance().getScreenWidth() - dp2px(60).toInt()
    )
    /**
     * The default is 65% of screen height; for example, 2000 px gives 1300.
     */
    var floatWindowY: Int by MMKVDelegate(
        "easyFloatY",
        (App.getInstance().getScreenHeight() * 0.65f).toInt()
    )
}
