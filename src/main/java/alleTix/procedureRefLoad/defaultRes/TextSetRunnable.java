/*
 * When run, sends the Editable's current contents as a String to stackExit.updateText for the
 * host's INPUT_STATE_FIVE.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import android.text.Editable;


class TextSetRunnable implements Runnable
{
	final EditTextWatcher outer;
	final Editable editable;

	TextSetRunnable(EditTextWatcher outer, Editable editable)
	{
		this.outer = outer;
		this.editable = editable;
	}

	@Override
	public void run()
	{
		try
		{
			stackExit.updateText(outer.host.INPUT_STATE_FIVE, editable.toString());
		}
		catch (IndexOutOfBoundsException e)
		{
			AppLogger.logError(stackExit.tag(), e.getMessage());
		}
	}

}
