package galveRel.basFunction.slIconItem.bvd2ocye;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

// Test only: an event listener that keeps the pair updates the dispatcher hands on (the game-analytics listener cannot
// register in this build: its key is a hidden value, "").
public class PairRecorder extends AbstractEventListener {
    public final List<String> pairs = new ArrayList<>();

    @Override
    void dispatchPairUpdate(String scene, String result) {
        pairs.add(scene + " " + result);
    }

    @Override
    void dispatchActivityPaused(Activity activity) {
    }

    @Override
    void dispatchCodedEvent(String tag, int code) {
    }
}
