package galveRel.basFunction.slIconItem.featureItEnti;

// The customer id given to attribution: the cached device id.
public class UserIdProvider {
    public static String getUserId() {
        return coLval.operatorCreateConc();
    }
}
