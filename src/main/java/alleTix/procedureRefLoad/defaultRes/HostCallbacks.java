/*
 * Host-side callbacks: saveDisk takes an error and a category string, and postToUi takes a
 * Runnable to run later.
 */
package alleTix.procedureRefLoad.defaultRes;

public interface HostCallbacks {
  void saveDisk(String error, String category);
  void postToUi(Runnable r);
}
