/*
 * Returns an image's raw bytes for a URL or file path. When the disk cache is enabled it is tried
 * first; on a miss, a decoded prefix test on the trimmed, lowercased string chooses between
 * network and file reading. Both fetch paths decode the bytes to a sampled bitmap, store it under
 * DiskCache.hashKey(url), and log the event. Failures go to the configured ErrorListener and leave
 * a null result. getBitmap only reads the cache under that same key.
 */
package galveRel.compositionQueue.logging.image;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;

import galveRel.compositionQueue.device.envcheck.FileUtils;
import galveRel.compositionQueue.device.envcheck.StringUtils;
import galveRel.compositionQueue.executor.DiskCache;
import galveRel.compositionQueue.common.image.util.BitmapLoader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * @Description Concrete implementation of {@link ImageSource} that reads image bytes
 * from the cache, the file system, or the network via {@link HttpURLConnection}.
 * Cache entries are keyed by a hash of the URL, and raw bytes are returned.
 * Also responsible for notifying the {@link ErrorListener} on failures and
 * logging every successful retrieval.
 */

public class ImageFetcher implements ImageSource
{ 
	private DiskCache cache;
	private ImageConfig config;
	
	/**
	 * Initializes the fetcher with a cache directory and the shared configuration.
	 *
	 * @param imageConfig the global configuration object
	 * @param context the Android context
	 */
	public ImageFetcher(final ImageConfig imageConfig, final Context context)
	{ 
		this.config = imageConfig;
		// The directory and size are copied into the cache once, here; later edits to those config
		// fields do not reach this instance.
		this.cache = new DiskCache(imageConfig.cacheDir, imageConfig.diskCacheSize, context);
	}
	
	private byte[] fetchFromNetwork(final String url)
	{ 
		HttpURLConnection connection = null;
		byte[] bytes = null;
		
		try
		{ 
			final URL obj = new URL(url);
			connection = (HttpURLConnection) obj.openConnection();
			
			connection.setConnectTimeout(config.timeoutMillis);
			// With the default 5000 ms, the connect may wait 5 s and each read 10 s.
			connection.setReadTimeout(config.timeoutMillis * 2);
			connection.setRequestMethod(StringDecoder.decode((byte) 62, new byte[]{}, new byte[]{}));
			connection.setDoInput(true);
			connection.connect();
			
			bytes = FileUtils.readStreamAsBytes(connection.getInputStream());
			
			// Caching runs before logging. If it throws, the log is skipped and notifyError runs,
			// yet bytes already holds the data and is still returned.
			decodeAndCache(url, bytes);
			
			logEvent(url + StringDecoder.decode(new byte[]{}, (byte) 62, new byte[]{}));
		}
		catch(Exception e)
		{
			// Any exception lands here, from URL parsing through reading; bytes stays null if
			// reading had not completed.
			notifyError(url, e);
		}
		finally
		{
			// connection is null only when URL parsing or openConnection threw, so disconnect runs
			// whenever a connection object exists.
			if(connection != null)
			{
				connection.disconnect();
			}
		}
		
		return bytes;
	}
	
	private byte[] readFromFile(final String url)
	{ 
		FileInputStream fileInputStream = null;
		byte[] bytes = null;
		
		try
		{
			// On this branch the url string is used directly as a file path.
			fileInputStream = new FileInputStream(url);
			bytes = FileUtils.readStreamAsBytes(fileInputStream);
			
			decodeAndCache(url, bytes);
			
			logEvent(url + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 62));
		}
		catch(FileNotFoundException e)
		{
			// Only this exception is reported to the listener; an unchecked exception from reading
			// or caching passes out to the caller of getBytes.
			notifyError(url, e);
		}
		finally
		{
			FileUtils.closeQuietly(fileInputStream);
		}
		
		return bytes;
	}
	
	private void decodeAndCache(final String url, final byte[] bytes)
	{ 
		if(true == config.diskCacheEnabled)
		{
			// The cache receives a Bitmap decoded toward reqWidth x reqHeight (300 x 290 by
			// default), not the fetched byte array.
			final Bitmap bitmap = BitmapLoader.decodeByteArraySampled(bytes, 0, bytes.length, config.reqWidth, config.reqHeight);
			
			cache.put(DiskCache.hashKey(url), bitmap);
		}
	}
	
	private void notifyError(final String url, final Exception e)
	{ 
		// With no listener, a failure shows only as a null return. The listener receives only the
		// exception's message.
		if(config.errorListener != null)
		{
			config.errorListener.onError(url, e.getMessage());
		}
	}
	
	private void logEvent(final String text)
	{ 
		AppLogger.logDebug(text);
	}
	
	@Override public Bitmap getBitmap(final String url)
	{
		// This ignores diskCacheEnabled and never fetches, so it returns only what the cache
		// already holds for the hashed key.
		return cache.getBitmap(DiskCache.hashKey(url));
	}
	
	@Override public byte[] getBytes(final String url)
	{ 
		// A blank url returns null without touching the cache or doing any I/O.
		if(true == StringUtils.isBlank(url))
		{
			return null;
		}
		
		byte[] bytes = null;
		
		// With the disk cache off, every call goes to the network or the file system.
		if(true == config.diskCacheEnabled)
		{
			bytes = cache.getBytes(DiskCache.hashKey(url));
			
			if(bytes != null)
			{
				logEvent(url + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 62));
			}
		}
		
		if(bytes == null)
		{
			// Only the trimmed, lowercased copy is tested; the original, untrimmed url is what
			// gets fetched or opened.
			if(true == url.trim().toLowerCase(Locale.getDefault()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 62)))
			{
				bytes = fetchFromNetwork(url);
			}
			else
			{
				bytes = readFromFile(url);
			}
		}
		
		return bytes;
	}
	
}
