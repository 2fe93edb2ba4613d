/*
 * Holds the DefaultPopupController that getInstance returns, created at class initialization.
 */
package galveRel.compositionQueue.symFramework;

class SingletonHolder {
	static DefaultPopupController INSTANCE = new DefaultPopupController();

	private SingletonHolder() {}
}
