/*
 * Builds a DeliveryPointsDialog on a bare activity and hands it a DeliveryList with two ordinary
 * points and one station, then reads back the order it keeps. The expected ids trace the rule: B
 * with 9 comes before A with 5, and station S follows both despite its count of 50. A tap on the
 * count header then flips the points to A B, while S stays last.
 */
package com.talnelin.steward.view.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.talnelin.steward.R;
import com.talnelin.steward.model.entity.response.DeliveryList;
import com.talnelin.steward.model.entity.response.DeliveryPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The delivery point list of the delivery map: points before stations ("YZ"), each group by
 * delivery count, descending until the count header is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryPointsDialogTest {

    private static DeliveryPoint point(String id, String type, int orders) {
        // Only the id, type and delivery count vary: the id is passed twice, and every other field
        // is zero or false.
        return new DeliveryPoint(id, id, orders, 0, type, 0, 0, false);
    }

    private static String ids(List<DeliveryPoint> points) {
        StringBuilder ids = new StringBuilder();
        for (DeliveryPoint point : points) {
            ids.append(point.getDeliveryPointId()).append(' ');
        }
        // Joins the ids with spaces and trims the trailing one, so an order reads as "B A S".
        return ids.toString().trim();
    }

    @Test
    public void pointsComeBeforeStationsAndTheCountHeaderReversesTheOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback returns Unit.INSTANCE because, seen from Java, the listener is a Kotlin
        // function type.
        DeliveryPointsDialog dialog = new DeliveryPointsDialog(activity, point -> Unit.INSTANCE);

        dialog.setDeliveryList(new DeliveryList(
                Arrays.asList(point("A", "ORG", 5), point("B", "ORG", 9)),
                Collections.singletonList(point("S", "YZ", 50)), "1", "2"));
        assertEquals("B A S", ids(dialog.getDeliveryList()));

        // performClick on countRv is the header tap; it reverses the order only within each group.
        dialog.findViewById(R.id.countRv).performClick();
        assertEquals("A B S", ids(dialog.getDeliveryList()));
    }
}
