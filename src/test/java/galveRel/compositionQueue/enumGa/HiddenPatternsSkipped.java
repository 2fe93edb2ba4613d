package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.StringUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// Test shadow: StringUtils' static Patterns are compiled from hidden strings that are no valid regex in this build, so
// the class never loads and billing's init stops at its first isBlank. Skipping that initializer lets the tests reach
// the billing rules behind it (the run itself still stops there: see the billing notes).
@Implements(StringUtils.class)
public class HiddenPatternsSkipped {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
