package galveRel.relaList.serFractal;

import galveRel.basFunction.slIconItem.flexibilityCo;

import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;
import galveRel.compositionQueue.resources.activitystack.ExitListener;

// Tells the analytics listeners that the activity is going away when the app exits.
class ActivityTaskRunner implements ExitListener {
    @Override
    public void onExit() {
        EventDispatcher.dispatchActivityDestroyed(flexibilityCo.getActivity());
    }
}
