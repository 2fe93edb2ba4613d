/*
 * Callback that receives the new width and height after a size change.
 */
package alleTix.procedureRefLoad.defaultRes;

public interface SizeChangeListener
{
	void onSizeChanged(int width, int height);
}
