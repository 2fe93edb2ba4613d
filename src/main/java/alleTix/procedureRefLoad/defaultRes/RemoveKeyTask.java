/*
 * When run, removes the captured key from the store field of the captured sourceData object.
 */
package alleTix.procedureRefLoad.defaultRes;

class RemoveKeyTask implements Runnable {
    final sourceData source;
    final String key;

    RemoveKeyTask(sourceData data, String s) {
        source = data;
        key = s;
    }

    @Override
    public void run() {
        source.store.remove(key);
    }
}
