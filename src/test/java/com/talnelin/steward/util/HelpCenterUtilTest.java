/*
 * Calls helpCenterPage on a bare activity and reads the started intent back through the shadow.
 * The intent must target ToolBridgeWebViewActivity and carry a ToolItem whose push URL is built
 * from the entity. The screen address holds its own ? and &, so the expected string has it
 * percent-encoded as a single url parameter, followed by menuId and then identifier.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.content.Intent;

import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The help icon of a screen opens the help page for that screen in the H5 container, with
 * the screen's own page address kept whole inside the help page's query.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterUtilTest {

    @Test
    public void helpPageCarriesTheEncodedPageAndTheMenu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HelpCenterEntity entity = new HelpCenterEntity();
        // Left unencoded, the ? and & in this address would split the help page's outer query.
        entity.setUrl("https://h5.example/page?a=1&b=2");
        entity.setMenuId("PrinterListViewController");
        entity.setIdentifier(HelpCenterUtil.RECHARGE);

        HelpCenterUtil.helpCenterPage(activity, entity);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolBridgeWebViewActivity.class.getName(), intent.getComponent().getClassName());
        ToolItem item = (ToolItem) intent.getSerializableExtra(ToolBridgeWebViewActivity.TOOL_NAME);
        // Traced: ':' becomes %3A, '/' %2F, '?' %3F, '=' %3D and '&' %26, while the outer & and =
        // stay literal.
        assertEquals(NetWorkUtil.NIM_H5_IP + "explain?url=https%3A%2F%2Fh5.example%2Fpage%3Fa%3D1%26b%3D2"
                + "&menuId=PrinterListViewController&identifier=" + HelpCenterUtil.RECHARGE, item.getItemHtmlPushUrl());
    }
}
