package alleTix.procedureRefLoad.defaultRes;

class RemoveKeyTask implements Runnable {
    final SourceData source;
    final String key;

    RemoveKeyTask(SourceData data, String s) {
        source = data;
        key = s;
    }

    @Override
    public void run() {
        source.store.remove(key);
    }
}
