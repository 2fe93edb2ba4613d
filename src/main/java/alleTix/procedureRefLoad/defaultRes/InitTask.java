/*
 * Runs the startup sequence for a splitterHeaderOper. It loads the native library first, then
 * creates the shared MessageHandler and passes the static instance to taAssignmentCombo and
 * chiParentheses. After that it reads the EGL config spec into the host.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class InitTask implements Runnable {
  final splitterHeaderOper host;

  InitTask(splitterHeaderOper host) {
    this.host = host;
  }

  @Override
  public void run() {
    host.loadNativeLibrary();
    splitterHeaderOper.instance.messageHandler = new MessageHandler(splitterHeaderOper.instance);
    taAssignmentCombo.onPla(splitterHeaderOper.instance);
    chiParentheses.onPla(splitterHeaderOper.instance);
    AppLogger.logVerbose(StringDecoder.decodeByteMiddle(new byte[] {}, (byte) -20, new byte[] {}), StringDecoder.decodeByteMiddle(new byte[] {}, (byte) -20, new byte[] {}));

    host.eglConfigSpec = splitterHeaderOper.cursorIterate();

    // The laser and exit handler are created only when still null, so running this task again
    // keeps the existing objects.
    if (host.laser == null)
      host.laser = new suspBoLaser(splitterHeaderOper.instance, host.contentFrame);

    if (host.exitHandler == null)
      host.exitHandler = new stackExit(host.contentFrame);
  }
}
