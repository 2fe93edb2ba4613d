/*
 * When the given MainActivity is flagged stopped, checks whether the app is still in the
 * foreground, caches the result in ac.inForeground and raises a derFile flag if it is not;
 * otherwise it only logs.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.DeviceInfo;
import galveRel.relaList.serFractal.derFile;

class VerifyTask implements Runnable {

  final MainActivity ac;

  VerifyTask(MainActivity ac) {
    this.ac = ac;
  }

  @Override
  public void run() {
    if (ac.stopped) {
      // inForeground is refreshed only on this branch, so while stopped is false the field keeps
      // its previous value.
      ac.inForeground = DeviceInfo.isAppInForeground(ac);
      if (!ac.inForeground) {
        derFile.raiseFlag(StringDecoder.decodeKeyFirst((byte) 107, new byte[]{}, new byte[]{}), null);
      }
      AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) 107, new byte[]{}, new byte[]{}),
          StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 107) + ac.inForeground);
    }else {
      AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) 107, new byte[]{}, new byte[]{}),
          StringDecoder.decodeKeyFirst((byte) 107, new byte[]{}, new byte[]{}));
    }
  }
}
