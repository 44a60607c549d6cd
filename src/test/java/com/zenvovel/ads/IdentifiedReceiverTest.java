/*
 * Checks that IdentifiedReceiver hands a dispatched broadcast to onIdentifiedAction only when both
 * the identifier given at construction and an action in its createFilter match, passing the extras
 * along, and that nothing arrives after unregister. The anonymous receiver records each delivery
 * as the action and the extra k joined by a colon. The main looper is idled before every check
 * because broadcasts are delivered asynchronously.
 */
package com.zenvovel.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Broadcasts reach a receiver only for its identifier and action. */
@RunWith(RobolectricTestRunner.class)
public class IdentifiedReceiverTest {
    private final List<String> received = new ArrayList<>();

    private final IdentifiedReceiver receiver = new IdentifiedReceiver(7) {
        @Override
        public void onIdentifiedAction(Context context, String action, Bundle extras) {
            // Records null when extras are absent, so a delivery without extras would still show
            // up in the list.
            received.add(action + ":" + (extras == null ? null : extras.getString("k")));
        }

        @Override
        public IntentFilter createFilter() {
            return new IntentFilter("ad.CLICK");
        }
    };

    @Test
    public void dispatchReachesMatchingReceiverUntilUnregistered() {
        Context context = RuntimeEnvironment.getApplication();
        receiver.register(context);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Only this dispatch matches; the next two differ in identifier (8) or action (ad.OTHER)
        // and must be dropped.
        IdentifiedReceiver.Companion.dispatch(context, 7, "ad.CLICK", extras);
        IdentifiedReceiver.Companion.dispatch(context, 8, "ad.CLICK", null);
        IdentifiedReceiver.Companion.dispatch(context, 7, "ad.OTHER", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ad.CLICK:v"), received);

        // After unregister the same matching dispatch adds nothing, so the count stays at one.
        receiver.unregister(context);
        IdentifiedReceiver.Companion.dispatch(context, 7, "ad.CLICK", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
