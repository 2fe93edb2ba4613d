/*
 * When run, passes the stored text to the static InputSubmitPanel.inSol rather than calling
 * through the gui instance.
 */
package alleTix.procedureRefLoad.defaultRes;

class StringPostRunnable implements Runnable
{
	final InputSubmitPanel gui;
	final String text;

	StringPostRunnable(InputSubmitPanel gui, String text)
	{
		this.gui = gui;
		this.text = text;
	}

	@Override
	public void run()
	{
		InputSubmitPanel.inSol(text);
	}

}
