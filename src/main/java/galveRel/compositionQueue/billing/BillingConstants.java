package galveRel.compositionQueue.billing;

// The billing step a listener callback reports on.
public enum BillingConstants {
    OPERATION_UNAVAILABLE,
    LAUNCH_BILLING_FLOW,
    BILLING_SETUP,
    CONSUME,
    PRODUCT_DETAILS,
    QUERY_PRODUCT_DETAILS,
    ACKNOWLEDGE,
    PURCHASE,
    QUERY_PURCHASES
}
