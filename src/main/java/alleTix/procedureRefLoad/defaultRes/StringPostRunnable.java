package alleTix.procedureRefLoad.defaultRes;

class StringPostRunnable implements Runnable
{
	final incrementGui gui;
	final String text;

	StringPostRunnable(incrementGui gui, String text)
	{
		this.gui = gui;
		this.text = text;
	}

	@Override
	public void run()
	{
		incrementGui.inSol(text);
	}

}
