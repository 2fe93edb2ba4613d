/*
 * Runnable that, when run, passes its stored text and the imeActionState of INPUT_STATE_IDLE to
 * stackExit.commitText for INPUT_STATE_ONE.INPUT_STATE_FIVE.
 */
package alleTix.procedureRefLoad.defaultRes;

class ActionRunnable implements Runnable
{
	final SurfaceState surfaceState;
	final String text;

	ActionRunnable(SurfaceState surfaceState, String text)
	{
		this.surfaceState = surfaceState;
		this.text = text;
	}

	@Override
	public void run()
	{
		stackExit.commitText(surfaceState.INPUT_STATE_ONE.INPUT_STATE_FIVE, text, surfaceState.INPUT_STATE_IDLE.imeActionState);
	}

}
