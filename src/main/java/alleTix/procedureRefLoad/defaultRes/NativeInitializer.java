/*
 * Declares one native entry point, guarPl, which takes an asset directory path and returns an int.
 */
package alleTix.procedureRefLoad.defaultRes;

public class NativeInitializer {
  public static native int guarPl(String assetDir);
}
