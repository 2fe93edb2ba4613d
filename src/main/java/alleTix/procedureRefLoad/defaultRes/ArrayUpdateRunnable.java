/*
 * Holds an id array with matching x and y arrays and, when run, hands all three unchanged to
 * updatePoints on data.INPUT_STATE_ONE.
 */
package alleTix.procedureRefLoad.defaultRes;

class ArrayUpdateRunnable implements Runnable
{
	final sourceData data;
	final int[] ids;
	final float[] xs;
	final float[] ys;

	ArrayUpdateRunnable(sourceData data, int[] ids, float[] xs, float[] ys)
	{
		this.data = data;
		this.ids = ids;
		this.xs = xs;
		this.ys = ys;
	}

	@Override
	public void run()
	{
		data.INPUT_STATE_ONE.updatePoints(ids, xs, ys);
	}

}
