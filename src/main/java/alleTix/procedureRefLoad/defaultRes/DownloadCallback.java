/*
 * Handles the HTTP response for a DownloadTask and reports through the owner's listener. When the
 * task's url is non-empty, the body is streamed into tempFile, which then replaces targetFile;
 * otherwise the bytes are collected in memory and passed with the result. Progress is sent after
 * each chunk. sendResult follows with code 0, or -2 for a bad status, and sendComplete comes only
 * after a successful download.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import alleTix.procedureRefLoad.http.HttpResponse;
import alleTix.procedureRefLoad.http.ResponseCallback;
import alleTix.procedureRefLoad.http.TimerTaskHandle;


import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class DownloadCallback implements ResponseCallback
{
	final DownloadTask owner;

	DownloadCallback(DownloadTask owner)
	{
		this.owner = owner;
	}

	@Override
	public void onResponse(TimerTaskHandle call, HttpResponse response) throws IOException
	{
		String errorText =
		null;
		FileOutputStream fileOut =
		null;
		InputStream input =
		null;
		byte[] buffer = new byte[0x1000];
		long total =
		0;
		try
		{
			// Only statuses 200 to 206 count as success; any other status reports -2 with the
			// response's error message and skips the body.
			if ((response.statusCode() < 200) || (response.statusCode() > 206))
			{
				owner.listener.sendResult(owner.requestId, -2, response.errorMessage(), null);
				return;
			}

			long contentLength = response.body().contentLength();
			// The first response for a key records in iconIntConf.downloaded whether the server
			// announced a positive length; later responses leave that entry unchanged.
			if ((owner.url.length() > 0) && (!iconIntConf.downloaded.containsKey(owner.key)))
			{
				if (contentLength > 0)
				{
					iconIntConf.downloaded.put(owner.key, true);
				}
				else
				{
					iconIntConf.downloaded.put(owner.key, false);
				}
			}

			// Resume from the offset only when the server sent the partial content (206), else the body is whole
			boolean partial = (owner.offset > 0) && (response.statusCode() == 206);
			// Progress totals start at the offset, so with offset 5000 a first 1000-byte chunk
			// reports a total of 6000.
			total = partial ? owner.offset : 0;
			input = response.body().byteStream();
			if (owner.url.length() > 0)
			{
				// Append to the temporary file when resuming from an offset
				if (partial)
				{
					fileOut = new FileOutputStream(owner.tempFile, true);
				}
				else
				{
					fileOut = new FileOutputStream(owner.tempFile, false);
				}

				int read =
				0;
				// Each chunk of at most 4096 bytes is written, then reported with its size, the
				// running total and the announced length, which is passed on even when zero or
				// less.
				while ((read = input.read(buffer)) != -1)
				{
					total += read;
					fileOut.write(buffer, 0, read);
					owner.listener.sendProgress(owner.requestId, read, total, contentLength);
				}

				fileOut.flush();
				// An existing plain file at targetFile is deleted before the rename, while a
				// directory there is left untouched and produces an error text.
				if (owner.targetFile.exists())
				{
					if ((!owner.targetFile.isDirectory()))
					{
						if (owner.targetFile.delete())
						{
							if (!owner.tempFile.renameTo(owner.targetFile))
							{
								errorText = "cannot rename download to " + owner.targetFile.getAbsolutePath();
							}
						}
						else
						{
							errorText = StringDecoder.decodeSeedLast(new byte[] {(byte) 0xc7, (byte) 0x6d, (byte) 0x73, (byte) 0x01, (byte) 0xc0, (byte) 0xff, (byte) 0xef, (byte) 0xaa, (byte) 0xe9, (byte) 0x63, (byte) 0x6b, (byte) 0x43, (byte) 0x94, (byte) 0xb0, (byte) 0xf1, (byte) 0xab, (byte) 0xa4, (byte) 0x6a, (byte) 0x74, (byte) 0x4a, (byte) 0xd1, (byte) 0xe5},
									new byte[] {}, (byte) 114) + owner.targetFile.getAbsolutePath();
						}

					}
					else
					{
						errorText = "download target is a directory: " + owner.targetFile.getAbsolutePath();
					}

				}
				else if (!owner.tempFile.renameTo(owner.targetFile))
				{
					errorText = "cannot rename download to " + owner.targetFile.getAbsolutePath();
				}

				// Both branches send result code 0, so only the error text tells failure apart,
				// and sendComplete follows only when no error was set.
				if (errorText ==
				null)
				{
					owner.listener.sendResult(owner.requestId, 0, errorText, null);
					owner.listener.sendComplete();
				}
				else
				{
					owner.listener.sendResult(owner.requestId, 0, errorText, null);
				}

			}
			else
			{
				ByteArrayOutputStream memoryOut =
				null;
				// A positive announced length presizes the buffer through an int cast; otherwise
				// it starts at 4096 bytes and grows.
				if (contentLength > 0)
				{
					memoryOut = new ByteArrayOutputStream((int) contentLength);
				}
				else
				{
					memoryOut = new ByteArrayOutputStream(0x1000);
				}

				int read =
				0;
				while ((read = input.read(buffer)) != (-1))
				{
					total += read;
					memoryOut.write(buffer, 0, read);
					owner.listener.sendProgress(owner.requestId, read, total, contentLength);
				}

				owner.listener.sendResult(owner.requestId, 0, errorText, memoryOut.toByteArray());
				owner.listener.sendComplete();
				return;
			}

		}
		catch (IOException e)
		{
			// Open, read and write errors are logged and reported as code 0 with the exception
			// text, and sendComplete is not called.
			AppLogger.logError(iconIntConf.tag(), e.getMessage());
			owner.listener.sendResult(owner.requestId, 0, e.toString(), null);
		}
		finally
		{
			// Runs on every path, including the early returns, closing whichever streams were
			// opened; a close error is only logged.
			try
			{
				if (input != (null))
				{
					input.close();
				}

				if (fileOut != (null))
				{
					fileOut.close();
				}

			}
			catch (IOException closeError)
			{
				AppLogger.logError(StringDecoder.decodeSeedMiddle(new byte[] {}, (byte) 114, new byte[] {}), closeError.toString());
			}

		}
	}

	@Override
	public void onFailure(TimerTaskHandle call, IOException e)
	{
		// Transport failures report code 0 with the exception text and no data, the same way read
		// errors do in onResponse.
		owner.listener.sendResult(owner.requestId, 0, e.toString(), null);
	}

}
