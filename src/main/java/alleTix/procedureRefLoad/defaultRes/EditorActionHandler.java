/*
 * Records in state.imeActionState which kind of IME action ended editing, then calls
 * stackExit.finishEditing on the host's INPUT_STATE_FIVE.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener
{
	final EditBoxHost outer;
	final AdvancedEditText state;

	EditorActionHandler(EditBoxHost outer, AdvancedEditText state)
	{
		this.outer = outer;
		this.state = state;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
	{
		// NEXT stores 1 and consumes the event, while GO, SEARCH, SEND and DONE store 3 but return
		// false so default handling still runs; other actions change nothing.
		if (actionId == EditorInfo.IME_ACTION_NEXT)
		{
			state.imeActionState = 1;
			stackExit.finishEditing(outer.INPUT_STATE_FIVE);
			return true;
		}
		else if ((actionId == EditorInfo.IME_ACTION_GO) || (actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_DONE))
		{
			state.imeActionState = 3;
			stackExit.finishEditing(outer.INPUT_STATE_FIVE);
		}

		return false;
	}

}
