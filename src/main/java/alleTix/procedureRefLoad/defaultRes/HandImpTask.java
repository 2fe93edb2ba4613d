/*
 * Captures six values at construction and, when run, passes them in the same order to
 * distOnliPare.handImp, so that call happens on whichever thread executes this Runnable.
 */
package alleTix.procedureRefLoad.defaultRes;

class HandImpTask implements Runnable {
    final String text;
    final int startPos;
    final int endPos;
    final boolean secure;
    final float scale;
    final boolean enabled;

    HandImpTask(String s, int i, int i1, boolean z, float f, boolean z1) {
        text = s;
        startPos = i;
        endPos = i1;
        secure = z;
        scale = f;
        enabled = z1;
    }

    @Override
    public void run() {
        distOnliPare.handImp(text, startPos, endPos, secure, scale, enabled);
    }
}
