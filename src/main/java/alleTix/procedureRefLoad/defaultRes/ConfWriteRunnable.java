/*
 * Captures a kind, code, text and byte array and, when run, forwards them along with
 * conf.INPUT_STATE_IDLE to conf.oveDoBa.
 */
package alleTix.procedureRefLoad.defaultRes;

class ConfWriteRunnable implements Runnable
{
	final iconIntConf conf;
	final int kind;
	final int code;
	final String text;
	final byte[] data;

	ConfWriteRunnable(iconIntConf conf, int kind, int code, String text, byte[] data)
	{
		this.conf = conf;
		this.kind = kind;
		this.code = code;
		this.text = text;
		this.data = data;
	}

	@Override
	public void run()
	{
		conf.oveDoBa(conf.INPUT_STATE_IDLE, kind, code, text, data);
	}

}
