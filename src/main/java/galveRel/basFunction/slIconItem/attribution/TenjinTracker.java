package galveRel.basFunction.slIconItem.attribution;

// AnalyticsHelper under the name the event consumers use.
class TenjinTracker extends AnalyticsHelper {
}
