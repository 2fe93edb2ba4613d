/*
 * Declares four static native methods, each returning int; their native library has to be loaded
 * before any of them is called.
 */
package alleTix.procedureRefLoad.defaultRes;

public class derivedEx {
    public static native int rvDelegateFlush(String str, String str2, String str3);

    public static native int geneDesign(int i, String str, String str2);

    public static native int procGuard(int i);

    public static native int pseuPlacement(int i);
}
