/*
 * Runnable that, on the first run by any instance, sets the static BaseAdController flag and sends
 * one report through the EventReporter singleton's isAllowed call.
 */
package app.ads.banner;

import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.chaPortCont.EventReporter;

class InitTask implements Runnable {
    final BaseAdController controller;

    InitTask(BaseAdController controller) {
        this.controller = controller;
    }

    public void run() {
        // Runs only once per process.
        if (!BaseAdController.clickHandled) {
            // The flag is static, so every controller shares it, and it is set before the report
            // is sent.
            BaseAdController.clickHandled = true;
            EventReporter.getInstance().isAllowed(StringDecoder.decodeSecond(new byte[0], new byte[0], (byte) -50), "");
        }

    }
}
