package galveRel.basFunction.slIconItem.chaPortCont;

// What a request does with its answer: accept the body, or try again.
interface ResultListener {
    void retry();

    boolean parseResponse(String body);
}
