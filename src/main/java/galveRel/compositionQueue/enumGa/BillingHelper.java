package galveRel.compositionQueue.enumGa;

// The billing facade (poinParameterOve) under the name LogAndNotifyTask uses: its event goes to the game.
class BillingHelper extends poinParameterOve {
    static void notifyEvent(int code, String key) {
        componentOverCrea(code, key);
    }
}
