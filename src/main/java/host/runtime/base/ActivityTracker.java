package host.runtime.base;

import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;

// The game's current activity, under the name the session recorder uses (taAssignmentCombo.getActivity()).
public class ActivityTracker extends taAssignmentCombo {
}
