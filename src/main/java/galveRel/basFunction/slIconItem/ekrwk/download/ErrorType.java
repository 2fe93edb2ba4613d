/*
 * Integer codes passed as errorCode to FileEventCallback.onFailed.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

public class ErrorType {
  public static int IO_ERROR = 0;
  public static int REQUEST_ERROR = 1;
  public static int RESPONSE_ERROR = 2;
}
