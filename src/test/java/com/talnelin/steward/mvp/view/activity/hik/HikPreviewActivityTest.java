package com.talnelin.steward.mvp.view.activity.hik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.talnelin.steward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The surveillance video preview opens with the camera's title and checks the stream
 * address it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class HikPreviewActivityTest {

    private static Intent preview(String uri) {
        return new Intent(RuntimeEnvironment.getApplication(), HikPreviewActivity.class)
                .putExtra("previewUri", uri)
                .putExtra("titleString", "仓库门口");
    }

    @Test
    public void thePreviewOpensWithItsTitleAndRefusesANonRtspAddress() {
        HikPreviewActivity activity = Robolectric.buildActivity(HikPreviewActivity.class, preview("http://camera.example/1")).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals("仓库门口", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("非法URI", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnAddressThePreviewCloses() {
        HikPreviewActivity activity = Robolectric.buildActivity(HikPreviewActivity.class, preview(null)).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("开启预览失败，URL为空请检查URL！", ShadowToast.getTextOfLatestToast());
    }
}
