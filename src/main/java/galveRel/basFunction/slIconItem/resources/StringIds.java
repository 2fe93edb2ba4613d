package galveRel.basFunction.slIconItem.resources;

public final class StringIds {

    // String resource ids
    public static int titleStringId = 2131886243; // title
    public static int messageStringId = 2131886597; // message
    private StringIds() {

    }

}
