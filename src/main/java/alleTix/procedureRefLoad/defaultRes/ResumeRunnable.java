/*
 * When run, calls AudioFocusHelper.encaAss with 1 and then passes false to
 * taAssignmentCombo.setFlagSettings, in that order.
 */
package alleTix.procedureRefLoad.defaultRes;

class ResumeRunnable implements Runnable
{
	final AudioFocusListener focusListener;

	ResumeRunnable(AudioFocusListener focusListener)
	{
		this.focusListener = focusListener;
	}

	@Override
	public void run()
	{
		AudioFocusHelper.encaAss(1);
		taAssignmentCombo.setFlagSettings(false);
	}

}
