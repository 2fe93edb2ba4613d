/*
 * Runnable that captures an index and an x/y position at construction and hands all three to the
 * sourceData listener's onSourceUpdate when run.
 */
package alleTix.procedureRefLoad.defaultRes;

class SourceUpdateTask implements Runnable{
    final sourceData data;
    final int index;
    final float posX, posY;

    SourceUpdateTask(sourceData data, int index, float posX, float posY) {
        this.data = data;
        this.index = index;
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public void run() {
        data.listener.onSourceUpdate(index, posX, posY);
    }

}
