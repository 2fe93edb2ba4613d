/*
 * A Runnable that holds a name and a count and, when run, passes both unchanged to
 * distOnliPare.databaseMiddleware.
 */
package alleTix.procedureRefLoad.defaultRes;

class DatabaseRunnable implements Runnable {
    final String name;
    final int count;

    DatabaseRunnable(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public void run() {
        distOnliPare.databaseMiddleware(name, count);
    }
}
