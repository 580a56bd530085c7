/*
 * Runs DeliveryMapVM's requests against a BackendServer started once for the class and checks what
 * each request posts to its LiveData. That covers the day's track and points with the summary
 * count, the point and station lists, one point's detail, and the failure path for an unknown
 * station. Replies come off the main thread, so each step polls with await, which also idles the
 * main looper so that posted values arrive. The three calls in the first test run in order, each
 * awaited before the next starts.
 */
package com.talnelin.steward.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.talnelin.backend.BackendServer;
import com.talnelin.steward.model.entity.DeliveryMapParams;
import com.talnelin.steward.model.entity.response.DeliveryList;
import com.talnelin.steward.model.entity.response.HistoryDeliveryMapListResp;
import com.talnelin.steward.view.RxLifecycleManage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The smart delivery map's data through DeliveryMapVM (IOperationApi against the backend
 * stand-in): a day's track and points with its summary, the point list, one point's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryMapVMTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new instance for each test method, so each test gets its own view model and
     * sees no values from another test.
     */
    private final DeliveryMapVM vm = new DeliveryMapVM();

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /**
     * Only threeCode varies between tests; the rest of the request is fixed.
     */
    private static DeliveryMapParams params(String threeCode) {
        return new DeliveryMapParams(threeCode, "210045", Collections.singletonList("00898550"), Collections.singletonList("测试"));
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, and returns quietly on timeout, which
     * leaves the assertions after it to fail. Each round idles the main looper, which delivers the
     * values that background threads posted to LiveData.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void todaysTrackPointsAndPointDetailLoad() throws Exception {
        vm.deliveryMapTrack2(params("817"), 1);
        // Only the track data is awaited; the summary from getApiExtMapData is read right after
        // with no wait of its own.
        await(() -> vm.getHistoryDeliveryMapData().getValue() != null);
        HistoryDeliveryMapListResp today = vm.getHistoryDeliveryMapData().getValue();
        assertEquals(3, today.getEmpTrackList().size());
        assertEquals(2, today.getDeliveryPointList().size());
        assertEquals("YZ", today.getDeliveryPointList().get(1).getDeliveryPointType());
        assertEquals(36.0, vm.getApiExtMapData().getValue().getDeliveryNum(), 0);

        vm.getDeliveryList(params("817"), context, new RxLifecycleManage());
        await(() -> vm.getDeliveryList().getValue() != null);
        DeliveryList list = vm.getDeliveryList().getValue();
        assertEquals(1, list.getPointList().size());
        assertEquals(1, list.getStationList().size());

        vm.getDeliveryDetail(params("817"), "S1", context, new RxLifecycleManage());
        await(() -> vm.getDeliveryPoint().getValue() != null);
        assertEquals("文三路驿站", vm.getDeliveryPoint().getValue().getDeliveryPointName());
    }

    @Test
    public void anUnknownStationClearsTheMapWithTheServersMessage() throws Exception {
        List<HistoryDeliveryMapListResp> posted = new ArrayList<>();
        vm.getHistoryDeliveryMapData().observeForever(posted::add);
        // Drops any value handed over when the observer registered, so only the request's own post
        // is counted.
        posted.clear();
        vm.deliveryMapTrack2(params("000"), 1);
        await(() -> !posted.isEmpty());
        // Exactly one post, and it is null, so the map is cleared while the server's message goes
        // to getFailure; the recorded list tells a posted null apart from nothing posted.
        assertEquals(1, posted.size());
        assertNull(posted.get(0));
        assertEquals("暂无配送数据", vm.getFailure().getValue());
    }
}
