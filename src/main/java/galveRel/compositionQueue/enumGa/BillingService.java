package galveRel.compositionQueue.enumGa;

// The billing facade (poinParameterOve) under the name its game-report tasks use; the reports are its natives.
class BillingService extends poinParameterOve {
    static void primeGame() {
        gameRePrime();
    }

    static void reportHeader(String name, String value, String domain) {
        headerFla(name, value, domain);
    }

    static void reportProduct(String id, String price, String name, String description) {
        popFu(id, price, name, description);
    }

    static void reportPurchase(String data, String signature, String productId, String orderId, String payload) {
        overrideDr(data, signature, productId, orderId, payload);
    }
}
