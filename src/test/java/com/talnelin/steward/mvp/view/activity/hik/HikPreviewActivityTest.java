/*
 * Opens the camera preview activity with "previewUri" and "titleString" extras and checks title,
 * address validation and stream handling through Robolectric's ShadowMediaPlayer. The stream tests
 * register a 5 s preparation delay for an rtsp address, hook player creation to count or keep
 * players, then use settle to let the start threads and the main looper run. One test taps while
 * preparation is pending; the other destroys the screen then and advances past the delay.
 */
package com.talnelin.steward.mvp.view.activity.hik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.widget.TextView;

import com.talnelin.steward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The surveillance video preview opens with the camera's title and checks the stream
 * address it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class HikPreviewActivityTest {

    /**
     * A null uri puts a null "previewUri" extra, which the closing test relies on.
     */
    private static Intent preview(String uri) {
        return new Intent(RuntimeEnvironment.getApplication(), HikPreviewActivity.class)
                .putExtra("previewUri", uri)
                .putExtra("titleString", "仓库门口");
    }

    @Test
    public void thePreviewOpensWithItsTitleAndRefusesANonRtspAddress() {
        // An http address still opens the screen; it is only refused later.
        HikPreviewActivity activity = Robolectric.buildActivity(HikPreviewActivity.class, preview("http://camera.example/1")).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals("仓库门口", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // The refusal toast is posted with a delay, so the looper is advanced 200 ms before
        // reading it.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("非法URI", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnAddressThePreviewCloses() {
        // Finishes already during setup, so isFinishing is true right after it.
        HikPreviewActivity activity = Robolectric.buildActivity(HikPreviewActivity.class, preview(null)).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("开启预览失败，URL为空请检查URL！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapWhileTheLiveStreamIsStillLoadingStartsNoSecondStream() throws Exception {
        String live = "rtsp://10.20.30.40:554/openUrl/cam-gate-01";
        // The stream takes 5 s to open, so it is still loading when the live view is tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(live), new ShadowMediaPlayer.MediaInfo(600000, 5000));
        AtomicInteger streams = new AtomicInteger();
        // Counts every MediaPlayer created, so a second start would raise the count to 2.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> streams.incrementAndGet());
        HikPreviewActivity activity = Robolectric.buildActivity(HikPreviewActivity.class, preview(live)).setup().get();
        ((TextureView) activity.findViewById(R.id.texture_view)).setSurfaceTexture(new SurfaceTexture(0));
        settle();
        assertEquals(1, streams.get());

        // A down and an up 50 ms apart at the same point form one tap on the live view.
        long t = SystemClock.uptimeMillis();
        activity.frameLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        activity.frameLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        // settle advances the looper 1 s in total, past the double-tap wait, so a single-tap
        // handler would have run before the count is checked.
        settle();
        assertEquals(1, streams.get());
    }

    @Test
    public void leavingWhileTheLiveStreamIsStillLoadingStopsIt() throws Exception {
        String live = "rtsp://10.20.30.40:554/openUrl/cam-gate-01";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(live), new ShadowMediaPlayer.MediaInfo(600000, 5000));
        AtomicReference<ShadowMediaPlayer> stream = new AtomicReference<>();
        // Keeps the shadow of the latest player so its state can be read after the screen is gone.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> stream.set(shadow));
        ActivityController<HikPreviewActivity> screen = Robolectric.buildActivity(HikPreviewActivity.class, preview(live)).setup();
        ((TextureView) screen.get().findViewById(R.id.texture_view)).setSurfaceTexture(new SurfaceTexture(0));
        settle();
        // Destroyed while the 5 s preparation is still running.
        screen.pause().stop().destroy();

        // Six seconds passes the 5 s preparation, so a player left running would have finished
        // preparing; END is the state after release.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.END, stream.get().getState());
    }

    /** Lets the start threads run and the main looper pass the double-tap wait. */
    private static void settle() throws InterruptedException {
        // Five rounds of a 100 ms real sleep plus 200 ms of looper time: about 0.5 s of wall time
        // and 1 s of looper time.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }
}
