/*
 * Static helpers that read a whole file into a String and create a directory path.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import java.io.File;
import java.io.FileInputStream;

public class FileHelper
{
	private static String TAG = StringDecoder.decodeSeedFirst((byte) 34,
					new byte[] {},
					new byte[] {}
					);

	public static String readFile(String path)
	{
		File file = new File(path);
		// A missing file yields null instead of an exception, and any error while reading is
		// logged under TAG and also yields null.
		if (!file.exists())
		{
			return null;
		}

		try
		{
			FileInputStream stream = new FileInputStream(file);
			byte[] bytes = new byte[stream.available()];
			stream.read(bytes);
			stream.close();
			// The bytes are decoded with the charset name returned by decodeSeedMiddle.
			String str = new String(bytes, StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 34, new byte[] {}));
			return str;
		}
		catch (Exception e)
		{
			AppLogger.logError(TAG, e.getMessage());
			return null;
		}
	}

	public static void createDirectory(String path)
	{
		File file = new File(path);
		// mkdirs also creates any missing parent directories, and an existing path is left as it
		// is.
		if (!file.exists())
		{
			file.mkdirs();
		}
	}

}
