/*
 * Mutable record of a view's label, visibility, start position and width, linked to a
 * DeviceBridge.
 */
package alleTix.procedureRefLoad.defaultRes;

class ViewSpec
{
	final DeviceBridge INPUT_STATE_SIX;

	String label;
	boolean visible;
	float startX;
	float startY;
	float width;
	int	  index;

	ViewSpec(DeviceBridge INPUT_STATE_SIX, String label, boolean visible, float startX, float startY, float width)
	{
		this.INPUT_STATE_SIX = INPUT_STATE_SIX;
		this.label = label;
		this.visible = visible;
		this.startX = startX;
		this.startY = startY;
		this.width = width;
		// index is not a constructor argument and starts at -1 until something sets it.
		this.index = -1;
	}
}
