/*
 * When run, sets splitterHeaderOper.timerDelay to the period in milliseconds for the stored rate;
 * for example, 30 gives 33.
 */
package alleTix.procedureRefLoad.defaultRes;

class DelayRunnable implements Runnable
{
	final float interval;

	DelayRunnable(float interval)
	{
		this.interval = interval;
	}

	@Override
	public void run()
	{
		splitterHeaderOper.timerDelay = (long) (1.0f / interval * 1000.0f);
	}

}
