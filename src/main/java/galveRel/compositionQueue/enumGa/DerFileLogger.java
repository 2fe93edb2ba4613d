package galveRel.compositionQueue.enumGa;

import alleTix.procedureRefLoad.defaultRes.BridgeListener;

/** The listener MainActivity hands to the engine helper (the helper calls none of its members). */
class DerFileLogger implements BridgeListener {
}
