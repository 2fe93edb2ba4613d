package com.google.android.play.core.review;

/** Stand-in for Play In-App Review's failure with its error code. */
public class ReviewException extends Exception {
    static final int INVALID_REQUEST = -2;
    private final int errorCode;

    ReviewException(int errorCode) {
        super("review error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
