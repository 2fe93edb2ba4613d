/*
 * Checks that MessageDispatcher's shared instance keeps delivering to later listeners when one of
 * them removes itself during delivery. Both messages are dispatched before the main looper is
 * idled, so any delivery queued there runs before the check. The expected list shows the
 * self-removing listener got only "a", while the other listener got both messages in order.
 */
package galveRel.basFunction.slIconItem.raiseFlaCa;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {

    /** A listener that unregisters itself on a message does not keep the message from the listeners after it. */
    @Test
    public void listenerMayRemoveItselfOnAMessage() {
        MessageDispatcher dispatcher = MessageDispatcher.getInstance();
        List<Object> got = new ArrayList<>();
        // An anonymous class rather than a lambda, so that this refers to the listener itself when
        // it is passed to removeListener.
        MessageListener once = new MessageListener() {
            @Override
            public void onMessage(int type, Object message) {
                got.add("once " + message);
                dispatcher.removeListener(this);
            }
        };
        dispatcher.addListener(once);
        dispatcher.addListener((type, message) -> got.add("each " + message));
        dispatcher.dispatch(1, "a");
        dispatcher.dispatch(1, "b");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("once a", "each a", "each b"), got);
    }
}
