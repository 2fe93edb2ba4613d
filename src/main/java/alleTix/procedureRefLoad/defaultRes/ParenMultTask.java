/*
 * Holds an IconConfig and four numbers and, when run, calls parenthesesMult on that config,
 * reading the config's baseIndex at run time rather than at construction.
 */
package alleTix.procedureRefLoad.defaultRes;

class ParenMultTask implements Runnable {
    final IconConfig config;
    final int index;
    final long start;
    final long end;
    final long step;

    ParenMultTask(IconConfig conf, int i, long l, long l1, long l2) {
        config = conf;
        index = i;
        start = l;
        end = l1;
        step = l2;
    }

    @Override
    public void run() {
        config.parenthesesMult(config.baseIndex, index, start, end, step);
    }
}
