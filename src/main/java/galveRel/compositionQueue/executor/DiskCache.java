/*
 * Keeps one file per key under one directory, with an access-ordered map from key to path in
 * memory. getBytes, getBitmap and put lock the map, and a key missing from the map but present on
 * disk is registered on first lookup. Each registered file's length adds to a running total, and
 * after each successful put the least recently used entries are deleted while the count or total
 * exceeds its limit.
 */
package galveRel.compositionQueue.executor;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import galveRel.compositionQueue.device.envcheck.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Disk cache that stores bitmaps and raw bytes as files, keyed by string.
 */
@SuppressLint("NamingConventionWarning")
public final class DiskCache {

	private static final String FILE_NAME_SEED = StringDecoder.decode(new byte[]{}, (byte)59, new byte[]{});
	private static final String LOG_TAG = StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte)59);

    private final File cacheDir;
    private final Map<String, String> entries;
    private static final FilenameFilter CACHE_FILE_FILTER = new CacheFileFilter();
    
    /**
     * Static, so every instance shares the limit passed to the most recently constructed cache.
     */
    private static long maxSizeBytes;

    /**
     * PNG is lossless, so compressQuality only matters once setCompressOptions picks a lossy
     * format.
     */
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private int compressQuality = 70;

    private static final int INITIAL_CAPACITY = 32;

    private static final float LOAD_FACTOR = 0.75f;

    private static final int BUFFER_SIZE = 8 * 1024; // 8K

    private final int maxEntryCount = 8192; // 存储的文件个数
    private int entryCount = 0;

    private static final int MAX_EVICTIONS = 4;

    private int totalSize = 0;
    

    /**
     * Static and replaced by every constructor; buildFilePath reads it through getContext.
     */
    private static Context appContext;

    public DiskCache(String cacheDirectory, Context context) {
        this(cacheDirectory, 16 * 1024 * 1024, context);  // 16 MB
    }

    public DiskCache(String cacheDirectory, long maxSizeBytes, Context context) {
        // The third argument true makes the map access-ordered: each get or put moves the key to
        // the tail, so the head is the least recently used entry that trimToSize evicts.
        this.entries = Collections.synchronizedMap(new LinkedHashMap<String, String>(INITIAL_CAPACITY, LOAD_FACTOR, true));
        this.cacheDir = FileUtils.getExternalSubDir(cacheDirectory);
        this.maxSizeBytes = maxSizeBytes;
        DiskCache.appContext = context;
    }


    /**
     * Deletes only files that pass CACHE_FILE_FILTER; when listFiles returns null for a missing or
     * unreadable directory, only the in-memory state is reset.
     */
    public void clear() {
        entries.clear();
        entryCount = 0;
        totalSize = 0;
        File[] files = cacheDir.listFiles(CACHE_FILE_FILTER);
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            files[i].delete();
        }
    }
    
    public String getFilePath(String key) {
    	return buildFilePath(cacheDir, key);
    }

    /**
     * Works on the directory from getDiskCacheDir rather than cacheDir, so it needs no instance.
     */
    public static void clearDiskCache(Context context, String uniqueName) {
        File filepath = getDiskCacheDir(context, uniqueName);
        File[] files = filepath.listFiles(CACHE_FILE_FILTER);
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Returns null when the key is neither tracked nor found on disk.
     */
    public byte[] getBytes(String key) {
        byte[] buffer = null;

        synchronized (entries) {
            String path = entries.get(key);
            FileInputStream is = null;
            if (path != null) {
                try {
                	is = new FileInputStream(path);
				} catch (FileNotFoundException e) {
				}

                buffer = FileUtils.readStreamAsBytes(is);
            } else {
                path = buildFilePath(cacheDir, key);
                // An untracked file already on disk is adopted: addEntry records it and adds its
                // length to totalSize before it is read.
                if ((new File(path)).exists()) {
                    addEntry(key, path);
                    try {
						is = new FileInputStream(path);
					} catch (FileNotFoundException e) {
					}
                    buffer = FileUtils.readStreamAsBytes(is);
                }
            }

            FileUtils.closeQuietly(is);
        }

        return buffer;
    }

    /**
     * Only reports presence, but a file found on disk and not yet tracked is registered through
     * addEntry as a side effect.
     */
    public boolean containsKey(String key) {
        boolean found = false;

        if (entries.containsKey(key)) {
            found = true;
        } else {
            String path = buildFilePath(cacheDir, key);
            if ((new File(path)).exists()) {
                addEntry(key, path);
                found = true;
            }
        }

        return found;
    }

    /**
     * Writes only when the key is untracked, so a second put for the same key keeps the first
     * file; a refused compress or an IOException adds no entry.
     */
    public void put(String key, Bitmap bitmap) {
        synchronized (entries) {
            String outUri = entries.get(key);

            if (outUri == null) {
                try {
                    outUri = buildFilePath(cacheDir, key);
                    boolean savedSuccessfully = writeBitmap(bitmap, outUri);

                    if (savedSuccessfully == true) {
                        addEntry(key, outUri);
                        trimToSize();
                    }
                } catch (IOException e) {
                }
            }
        }
    }
    
    public Bitmap getBitmap(String key) {
        synchronized (entries) {
            String path = entries.get(key);
            Bitmap bitmap = null;
            if (path == null) {
            	path = buildFilePath(cacheDir, key);
            	if ((new File(path)).exists()) {
            		addEntry(key, path);
            		bitmap = BitmapFactory.decodeFile(path);
            	}
            } else {
            	bitmap = BitmapFactory.decodeFile(path);
            }

            return bitmap;
        }
    }

    public void setCompressOptions(Bitmap.CompressFormat format, int quality) {
        compressFormat = format;
        compressQuality = quality;
    }

    /**
     * entryCount comes from the map size, so a key already present is not counted twice;
     * File.length gives 0 for a missing file.
     */
    private void addEntry(String key, String outUri) {
        entries.put(key, outUri);
        entryCount = entries.size();
        totalSize += (int) new File(outUri).length();
    }
    
    /**
     * The path is the directory, a name prefix from buildCacheName that is the same for every key,
     * then the key with one substring removed and URL-encoded; an unsupported encoding name gives
     * null.
     */
    public static String buildFilePath(File cacheDir, String key) {
        try {
			return cacheDir.getAbsolutePath() + File.separator
					+ buildCacheName(getContext(), FILE_NAME_SEED)
					+ URLEncoder.encode(key.replace(StringDecoder.decode(new byte[]{}, (byte)59, new byte[]{}), ""), StringDecoder.decode(new byte[]{}, (byte)59, new byte[]{}));
		} catch (UnsupportedEncodingException e) {
			return null;
		}
        
    }
    
    /**
	 * Builds the cache file name prefix from the hash of the given string joined with the package name hash.
	 * Falls back to a random name when no context is set.
	 */
	static String buildCacheName(Context context, String url) {
		
		// Without a context the name is the first 5 characters of a random UUID, different on
		// every call, so paths built then do not repeat.
		if (context == null) {
			AppLogger.logDebug(LOG_TAG, StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte)59));
			return UUID.randomUUID().toString().substring(0,5);
		}
		
		String appVersionKey = getAppVersionKey(context);
		String urlWithAppVersion = url + appVersionKey;
		
		String filename = hashKey(urlWithAppVersion);
		// hashKey returns an empty string on any failure, which falls back to the random name.
		String md5filename = TextUtils.isEmpty(filename) ? UUID.randomUUID().toString().substring(0,5) : filename;
		String extension = StringDecoder.decodeLeading((byte)59, new byte[]{}, new byte[]{});
		md5filename += extension;
		
		return md5filename;
	}
	
	static Context getContext() {
		return appContext;
	}
	
	/**
	 * Returns the hash of the package name, or an empty string on failure.
	 */
	public static String getAppVersionKey(Context context) {
		try {
			String packageName = context.getPackageName();
			return hashKey(packageName);
		} catch (Exception e) {
			AppLogger.logDebug(LOG_TAG, e.getMessage());
		}
		return "";
	}
	
	/**
	 * Hashes the given string with the message digest and returns it as lowercase hex.
	 * 
	 * @param key
	 *            the string to hash
	 * @return the hex digest, or an empty string on failure
	 */
	public static String hashKey(String key) {
		String cacheKey;
		try {
			MessageDigest mDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, (byte)59, new byte[]{}));

			mDigest.update(key.getBytes());
			byte[] data = mDigest.digest();
			StringBuilder builder = new StringBuilder();
			// Each byte is masked to 0–255 and padded to two hex digits: byte -1 gives ff, byte 10
			// gives 0a.
			for (byte b : data) {
				String tmp = Integer.toHexString(b & 0xFF);
				if (tmp.length() == 1) {
					builder.append('0');
				}
				builder.append(tmp);
			}
			cacheKey = builder.toString();
		} catch (Exception e) {
			AppLogger.logDebug(LOG_TAG, e.getMessage());
			cacheKey = "";
		}

		return cacheKey;
	}

    /**
     * Evicts at most MAX_EVICTIONS entries per call; with 6 entries over the count limit, one put
     * removes 4, leaving 2 over until a later put.
     */
    private void trimToSize() {
        int evictions = 0;

        while (evictions++ < MAX_EVICTIONS && (entryCount > maxEntryCount || totalSize > maxSizeBytes)) {
            Map.Entry<String, String> toEvict = entries.entrySet().iterator().next();
            String key = toEvict.getKey();
            File file = new File(toEvict.getValue());
            long fileSize = file.length();

            entries.remove(key);
            file.delete();

            entryCount = entries.size();
            totalSize -= (int) fileSize;
        }
    }

    public static File getDiskCacheDir(Context context, String uniqueName) {
        // Use the external cache dir when the storage is in the expected state or not removable,
        // otherwise use the internal cache dir.
        final String cachePath;
        if (StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte)59).equals(Environment.getExternalStorageState()) ||
                !isExternalStorageRemovable()) {
            cachePath = externalCacheDir(context).getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }

    private static File externalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }

    private static boolean isExternalStorageRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    /**
     * A null bitmap returns false without touching disk; otherwise the result is compress's
     * success flag, and the stream is closed even if compress throws.
     */
    private boolean writeBitmap(Bitmap bitmap, String outUri) throws IOException, FileNotFoundException {
        if (bitmap != null) {
            BufferedOutputStream out = null;
            try {
                out = new BufferedOutputStream(new FileOutputStream(outUri), BUFFER_SIZE);
                return bitmap.compress(compressFormat, compressQuality, out);
            } finally {
                FileUtils.closeQuietly(out);
            }
        }

        return false;
    }

}
