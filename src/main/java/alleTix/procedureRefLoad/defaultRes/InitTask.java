package alleTix.procedureRefLoad.defaultRes;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.LogUtil;

class InitTask implements Runnable {
  final splitterHeaderOper host;

  InitTask(splitterHeaderOper host) {
    this.host = host;
  }

  @Override
  public void run() {
    host.prepare();
    splitterHeaderOper.instance.activityHelper = new ActivityHelper(splitterHeaderOper.instance);
    taAssignmentCombo.onPla(splitterHeaderOper.instance);
    chiParentheses.onPla(splitterHeaderOper.instance);
    LogUtil.logVerbose(StringDecoder.decodeByteMiddle(new byte[] {}, (byte) -20, new byte[] {}), StringDecoder.decodeByteMiddle(new byte[] {}, (byte) -20, new byte[] {}));

    host.cursor = splitterHeaderOper.cursorIterate();

    if (host.laser == null)
      host.laser = new suspBoLaser(splitterHeaderOper.instance, host.rootLayout);

    if (host.stack == null)
      host.stack = new stackExit(host.rootLayout);
  }
}
