package com.talnelin.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;

/**
 * Resource ids that the code writes as numbers: each must still name the resource that its
 * handler's binding or loader means.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FixedResourceIdTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    private String nameOf(int id) {
        return res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
    }

    @Test
    public void handlerIdsNameTheViewsTheirBindingsBind() {
        // BuyMaterialActivity @OnClick, as BuyMaterialActivity_ViewBinding wires them
        assertEquals("id/rl_extend", nameOf(2131298111));
        assertEquals("id/tv_account_info", nameOf(2131298539));
        assertEquals("id/et_search_content", nameOf(2131296869));
        assertEquals("id/iv_tips", nameOf(2131297237));
        // ToolOrderFragment @OnClick(2131296536) is submit(), bound to btn_submit_order
        assertEquals("id/btn_submit_order", nameOf(2131296536));
        // ChannelPayActivity @OnCheckedChanged: the ids its switch tells apart among the 23
        assertEquals("id/rb_1000", nameOf(2131297972));
        assertEquals("id/rb_5000", nameOf(2131297978));
        assertEquals("id/rb_10000", nameOf(2131297973));
        assertEquals("id/cb_select_branch", nameOf(2131296586));
    }

    @Test
    public void floatImageAndScanSoundsOpenUnderTheirFixedIds() throws Exception {
        // utils/FloatWindow.kt loads res://<package>/2131231215 as an image
        Bitmap floatImage = BitmapFactory.decodeResource(res, 2131231215);
        assertNotNull(floatImage);
        // pda/device/R.java holds the scan sounds' ids by hand
        assertEquals("raw/scan_success", nameOf(com.talnelin.pda.device.R.raw.scan_success));
        assertEquals("raw/scan_warn", nameOf(com.talnelin.pda.device.R.raw.scan_warn));
        byte[] head = new byte[4];
        try (InputStream sound = res.openRawResource(com.talnelin.pda.device.R.raw.scan_warn)) {
            assertEquals(4, sound.read(head));
        }
        assertEquals("RIFF", new String(head, "US-ASCII"));
    }
}
