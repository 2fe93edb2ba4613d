package alleTix.procedureRefLoad.defaultRes;

import android.text.Editable;

import galveRel.compositionQueue.device.envcheck.Logger;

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
			Logger.error(stackExit.tag(), e.getMessage());
		}
	}

}
