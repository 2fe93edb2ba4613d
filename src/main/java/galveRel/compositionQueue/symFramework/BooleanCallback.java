/*
 * Single-method callback taking one boolean; DefaultPopupController passes false.
 */
package galveRel.compositionQueue.symFramework;

public interface BooleanCallback {

    void constructorLisCo(boolean constructorLisCoed);

}
