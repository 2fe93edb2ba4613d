/*
 * Runnable that passes the index given at construction to the sourceData listener's onSourceIndex
 * when run.
 */
package alleTix.procedureRefLoad.defaultRes;

class SourceIndexTask implements Runnable{
    final sourceData data;
    final int index;

    SourceIndexTask(sourceData data, int index) {
        this.data = data;
        this.index = index;
    }

    @Override
    public void run() {
        data.listener.onSourceIndex(index);
    }

}
