/*
 * Wraps a file-backed LogWriter behind static helpers that drop every message until setup has
 * succeeded. initLogger, called directly or through initIfEnabled, picks a level, loads or creates
 * a random per-install file prefix in an EncryptedPrefs store, and resolves a directory from the
 * API level and the storage permission. It then builds a file handler with a 10 MiB size limit,
 * ten backups and a three-day expiry, and starts LogWriter only if the cached device integrity
 * check passes. The shared static flag initialized gates every log overload, and the string
 * overloads format their text through buildMessage. A failed setup retries recursively up to a
 * bounded count.
 */
package galveRel.compositionQueue.device.envcheck;

import maxLength.ExpirationPolicy;

import ByteStrings.StringDecoder;

import inputTypeFlags.SizeLimitedNamer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import galveRel.compositionQueue.util.prefs.EncryptedPrefs;
import galveRel.compositionQueue.util.prefs.RemoteConfig;
import galveRel.logging.writer.LogSettings;
import galveRel.logging.writer.LogSettingsBuilder;
import galveRel.logging.writer.LogWriter;
import galveRel.logging.writer.format.LogFormatter;
import galveRel.logging.writer.output.LogConfig;
import galveRel.logging.writer.output.file.naming.FileNamePrefix;

import java.util.Random;

@SuppressLint("SimpleDateFormat")
public final class AppLogger {
	private AppLogger() {
	}

	/*
	 * 初始化日志记录器
	 */
	public static void initIfEnabled(Context context, String value, boolean logShow) {
		// Setup is skipped when logShow is false or when context or value is null, so initialized
		// stays false and every log call does nothing.
		if (logShow && context != null && value != null) {
			initLogger(context, value);
		}
	}

	/**
	 * Counts initLogger attempts; the catch block uses it to bound recursive retries and resets it
	 * to zero once it exceeds MAX_RETRIES.
	 */
	private static int retryCount = 0;

	/**
	 * Gates every log method; it is volatile so that a true value set by initLogger on one thread
	 * is seen by logging calls on other threads.
	 */
	private static volatile boolean initialized = false;
	/**
	 * The answer hasStoragePermission gives while appContext is null; it changes only through
	 * setStoragePermissionFallback.
	 */
	private static boolean storagePermissionFallback = false;

	private static final boolean DEBUG = false;
	/**
	 * Overwritten on every initLogger call, even after setup has succeeded, and read by
	 * hasStoragePermission.
	 */
	public static Context appContext = null;
	// 默认日志总开关
	private static boolean enabled = true;
	// 默认日志输出级别
	private static String logLevel = StringDecoder.decode((byte) 95,new  byte[]{-34, 38, 102, 112, 30}, new  byte[]{-73, 82, 1, 21, 96});
	/**
	 * Holds the per-install file name prefix, which initLogger either reads from prefs or
	 * generates.
	 */
	private static String randomId = "";
	/**
	 * 10 * 1024 * 1024 = 10,485,760 bytes per log file.
	 */
	private static final long MAX_FILE_SIZE = 1024 * 1024 * 10L; // 10M

	private static final int MAX_BACKUP_COUNT = 10; // 日志最大备份数
	private static final int MAX_RETRIES = 3; // 最大重試次数

	/*
	 * 初始化日志
	 */
	public static void initLogger(Context context, String _logLevel) {
		// Stored before the initialized check, so later calls still refresh the context returned
		// by getAppContext and used by the permission check.
		appContext = context;
		if (initialized) {
			return;
		}
		// Counted before any work, so the first call makes it 1; a run of failures recurses with
		// 2, 3 and 4, and at 4 the catch block gives up and resets the count.
		retryCount++;

		// 初始化日志级别
		if (!_logLevel.isEmpty()) {
			// The level is upper-cased before the comparisons below, so they ignore case; an empty
			// argument leaves the previous level in place.
			_logLevel = _logLevel.toUpperCase();
			logLevel = _logLevel;
		}
		// Two specific decoded level names are replaced by other decoded names; any other
		// non-empty value is kept as given.
		if (_logLevel.equals(StringDecoder.decode((byte) 95,new  byte[]{33, 6, -3, -55, -62}, new  byte[]{-74, 106, 106, -66, -85}))) {
			logLevel = StringDecoder.decodeLeading(new  byte[]{-121, 78, 18, 115, -120, 4}, (byte) 95, new  byte[]{-30, 34, 126, 28, -17, 113});
		}
		if (_logLevel.equals(StringDecoder.decode((byte) 95,new  byte[]{31, 64, 45, 76, 95}, new  byte[]{-103, -12, -67, -18, -42}))) {
			logLevel = StringDecoder.decodeLeading(new  byte[]{-30, 116, -104, 38, 12, -87, -99, -35, 101}, (byte) 95, new  byte[]{-41, -42, -126, -36, -89, 102, -80, 78, 91});
		}


		try {
			// 设置日志属性
			LogSettings settings = new LogSettingsBuilder().build();
			// The prefs store may come back null, in which case the id is neither read nor saved
			// and a fresh id is made on each setup.
			EncryptedPrefs userPrefs = RemoteConfig.getPrefs(StringDecoder.decode((byte) 95,new  byte[]{-97, -4, -57, -2, 2, -74, 27, 80, 110, 53, -84}, new  byte[]{-42, -106, -90, -120, 102, -41, 100, 88}));
			String randomIdComment = null;
			if (userPrefs != null) {
				randomIdComment = userPrefs.getString(StringDecoder.decodeLeading(new  byte[]{-100, -33, -59, 113, -104, -87, -22, -65, -1, 94}, (byte) 95, new  byte[]{-26, -70, 32, -88, -19, -102, -54, -18, -63, 26}), null);
			}
			if (TextUtils.isEmpty(randomIdComment)) {
				// nextInt(13) yields 0 to 12, so the id is 3 to 15 characters long; saving it lets
				// later starts reuse the same file prefix.
				randomId = randomString(new Random().nextInt(13) + 3);
				if (userPrefs != null) userPrefs.putString(StringDecoder.decodeLeading(new  byte[]{-100, 28, -58, 124, -91, 66, -95, 37, -94, -104}, (byte) 95, new  byte[]{-48, -109, -28, -27, -60, -9, 46, -127, -19, -63}), randomId);
			}else {
				randomId = randomIdComment;
			}

			String logPath = getLogFilePath(context);
			LogConfig logTypeConfig = new LogConfig(true);
			// Files go to the path from getLogFilePath and are named from randomId; 259,200,000 ms
			// is 3 × 24 × 3600 × 1000, which is three days.
			LogManager logHandler = new LogManagerBuilder(logPath).withNamePrefix(new FileNamePrefix(randomId))
					.withPackageName(context.getPackageName())
					.withNamer(new SizeLimitedNamer(MAX_FILE_SIZE, MAX_BACKUP_COUNT) {
						@Override
						public String buildName(String prefix, int backupIndex) {
							// Each backup name is the prefix, then a decoded separator, then the
							// backup index.
							return prefix + StringDecoder.decode((byte) -27,new  byte[]{-17, 121, -69, 82}, new  byte[]{-6, 61, -60, 75, 104, -54}) + backupIndex;
						}
					}).withExpiry(new ExpirationPolicy(259200000L)).withFormatter(new LogFormatter()) // 3 days
					.build();

			// If the cached integrity check fails, LogWriter is never started and initialized
			// stays false, so all logging stays silent and the next initLogger call tries again.
			if (DeviceInfo.isIntegrityVerifiedCached(context)) {

				LogWriter.init(settings, logTypeConfig, logHandler);
				initialized = true;

			} else {
				initialized = false;
			}


		} catch (Exception e) {
			// Any exception during setup retries with the already upper-cased level until
			// retryCount passes MAX_RETRIES; the count then returns to 0 and the method returns
			// with initialized still false.
			if (retryCount > MAX_RETRIES) {
				retryCount = 0;
			}else {
				initialized = false;
				initLogger(context, _logLevel);
			}
		}
	}

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Unlike the string overloads, this one tags the entry with callerClassName instead of a
	 * process-id prefix, and an exception from that lookup is caught like any writer error.
	 */
	public static void logError(Throwable throwable) {
		try{
			if (initialized) {
				LogWriter.error(callerClassName(), throwable);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Every log overload has this shape: it does nothing unless initialized is set, and it
	 * discards any Exception so writer failures do not reach the caller.
	 */
	public static void logInfo(String msg) {
		try{
			if (initialized) {
				LogWriter.info(buildMessage(msg));
			}

		} catch (Exception e) {

		}
	}


	public static void logWarn(String msg) {
		try{
			if (initialized) {
				LogWriter.warn(buildMessage(msg));
			}

		} catch (Exception e) {

		}

	}


	public static void logDebug(String msg) {
		try{
			if (initialized) {
				LogWriter.debug(buildMessage(msg));
			}

		} catch (Exception e) {

		}

	}

	public static void logVerbose(String msg) {

		try{
			if (initialized) {
				LogWriter.verbose(buildMessage(msg));
			}

		} catch (Exception e) {

		}

	}

	/**
	 * Puts decoded text around the current process id in front of the message, so lines from
	 * different processes that write to the same files can be told apart.
	 */
	private static String buildMessage(String msg) {
		return StringDecoder.decodeLeading(new  byte[]{-60, -24, 65, 107}, (byte) 95, new  byte[]{-72, -127, 35, 2, -62}) + Process.myPid() + StringDecoder.decode((byte) 95,new  byte[]{52, -38, -86, -8, -16, 71}, new  byte[]{84, -72, -56, -110, -104, 46}) + msg;
	}

	/**
	 * Uses the same prefix as the single-argument form, then appends two spaces and the comment
	 * after the message.
	 */
	private static String buildMessage(String msg, String comment) {
		return StringDecoder.decodeLeading(new  byte[]{-4, 75, -15, 2}, (byte) 95, new  byte[]{-95, -102, 98, 127, -45}) + Process.myPid() + StringDecoder.decode((byte) 95,new  byte[]{-71, 124, -10, -108, 103, -102}, new  byte[]{-57, 14, -97, -11, 70, -29}) + msg + "  " + comment;
	}

	public static void logError(String msg) {
		try{
			if (initialized) {
				LogWriter.error(buildMessage(msg));
			}

		} catch (Exception e) {

		}

	}

	public static void logInfo(String msg, String comment) {
		try{
			if (initialized) {
				LogWriter.info(buildMessage(msg,comment));
			}

		} catch (Exception e) {

		}

	}

	/**
	 * The throwable goes to the writer as its own argument; only msg is formatted into the text.
	 */
	public static void logWarn(String msg, Throwable throwable) {
		try{
			if (initialized) {
				LogWriter.warn(buildMessage(msg),throwable);
			}

		} catch (Exception e) {

		}

	}
	public static void logDebug(String msg, Throwable throwable) {
		try{
			if (initialized) {
				LogWriter.debug(buildMessage(msg),throwable);
			}

		} catch (Exception e) {

		}


	}

	/**
	 * The comment is joined into the text and nothing else is passed to the writer.
	 */
	public static void logVerbose(String msg, String comment) {
		try{
			if (initialized) {
				LogWriter.verbose(buildMessage(msg,comment));
			}

		} catch (Exception e) {

		}

	}

	public static void logError(String msg, String comment) {
		try{
			if (initialized) {
				LogWriter.error(buildMessage(msg,comment));
			}

		} catch (Exception e) {

		}

	}


	public static void logInfo(String msg, Throwable throwable) {
		try{
			if (initialized) {
				LogWriter.info(buildMessage(msg), throwable);
			}

		} catch (Exception e) {

		}

	}

	public static void logWarn(String msg, String comment) {
		try{
			if (initialized) {
				LogWriter.warn(buildMessage(msg,comment));
			}

		} catch (Exception e) {

		}

	}

	public static void logDebug(String msg, String comment) {
		try{
			if (initialized) {
				LogWriter.debug(buildMessage(msg,comment));
			}

		} catch (Exception e) {

		}

	}


	public static void logVerbose(String msg, Throwable throwable) {
		try{
			if (initialized) {
				LogWriter.verbose(buildMessage(msg), throwable);
			}

		} catch (Exception e) {

		}

	}

	public static void logError(String msg, Throwable throwable) {
		try{
			if (initialized) {
				LogWriter.error(buildMessage(msg), throwable);
			}

		} catch (Exception e) {

		}

	}

	/**
	 * Combines both forms: the comment is joined into the text and the throwable is passed
	 * separately.
	 */
	public static void logInfo(String msg, String comment, Throwable throwable) {
		try{
			if (initialized) {
				LogWriter.info(buildMessage(msg, comment), throwable);
			}

		} catch (Exception e) {

		}

	}

	public static void logWarn(String msg, String comment, Throwable throwable) {
		try{
			if (initialized) {
				LogWriter.warn(buildMessage(msg, comment), throwable);
			}

		} catch (Exception e) {

		}

	}

	public static void logDebug(String msg, String comment, Throwable throwable) {
		try{
			if (initialized) {
				LogWriter.debug(buildMessage(msg, comment), throwable);
			}

		} catch (Exception e) {

		}

	}

	public static void logVerbose(String msg, String comment, Throwable throwable) {
		try{
			if (initialized) {
				LogWriter.verbose(buildMessage(msg, comment), throwable);
			}

		} catch (Exception e) {

		}

	}

	public static void logError(String msg, String comment, Throwable throwable) {
		try{
			if (initialized) {
				LogWriter.error(buildMessage(msg, comment), throwable);
			}

		} catch (Exception e) {

		}

	}



	/**
	 * getStackTrace lists frames from the current one outward, and index 4 is a fixed depth from
	 * this method, so reaching it through a different number of wrapper frames changes which class
	 * is reported; a stack shallower than five frames makes this throw.
	 */
	private static String callerClassName() {
		StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		return stackTraceElements[4].getClassName();
	}

	/*
	 * 随机字符串{length}:指定长度
	 */
   public static String randomString(int length) {
		// Characters are drawn from this decoded alphabet with nextInt(62), so it must hold at
		// least 62 characters or charAt throws.
		String str = StringDecoder.decode((byte) 95,new  byte[]{-7, -80, -52, -33, 76, 6, -86, 61, -87, -115, 34, -93, 83, 62, -27, 81, -48, 55, -113, -104, -17, 68}, new  byte[]{-16, -1, -66, -73, 40, 105, -41, 94, 65, 117, -86, 44});
		// 声明一个随机生成器
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			int number = random.nextInt(62);
			sb.append(str.charAt(number));
		}
		return sb.toString();
	}
	/**
	 * Wraps the current process id in decoded text before and after it.
	 */
	private static String buildProcessPrefix() {
		return StringDecoder.decodeLeading(new  byte[]{13, -83}, (byte) 95, new  byte[]{-100, -63, -81, -71}) + Process.myPid() + StringDecoder.decodeTrailing(new  byte[]{88, -117, -16}, new  byte[]{-53, -47, -64, 64}, (byte) 95);
	}

	/*
	 * 获取日志存放路径
	 */
	public static String getLogFilePath(Context context) {
		// Joins the directory from getLogDirectory with a decoded suffix to form the path handed
		// to the log handler.
		String logPath = getLogDirectory(context);
		StringBuilder logName = new StringBuilder();

		return logPath + StringDecoder.decodeLeading(new  byte[]{64, -63, 113, 78}, (byte) 95, new  byte[]{46, 16, 56, -42, -104}) + logName.toString();
	}

	/**
	 * Gets log directory.
	 *
	 * @param context the context
	 * @return the log directory
	 */
	private static String getLogDirectory(Context context) {
		String logFilePath = "";
		// On API 29 and below, shared external storage is used when the permission is held and the
		// app's internal files directory otherwise; above 29 the app-specific external files
		// directory is used, which needs no permission.
		if (Build.VERSION.SDK_INT <= 29) {
			if (hasStoragePermission()) {
				logFilePath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decodeLeading(new  byte[]{-29, -41, 84, -28}, (byte) 95, new  byte[]{22, 86, -39, 36, 89}) + context.getPackageName();
			} else {
				logFilePath = context.getFilesDir().getPath();
			}
		} else {
			logFilePath = context.getExternalFilesDir(null).getAbsolutePath() + StringDecoder.decodeLeading(new  byte[]{-125, 86, -25, -118}, (byte) 95, new  byte[]{-90, 41, -42, 90, -24}) + context.getPackageName();
		}
		return logFilePath;
	}

	/**
	 * Has storage permission boolean.
	 *
	 * @return the boolean
	 */
	public static boolean hasStoragePermission() {
		if (appContext != null) {
			// Checks a decoded permission name against appContext; until initLogger has stored a
			// context, the fallback flag decides the result.
			return ContextCompat.checkSelfPermission(appContext, StringDecoder.decode((byte) 95,new  byte[]{-24, -35, 75, 30, 107, -71, 18, 85, -91, 24, 66, -71, 18, -22, -102, -68, 93, 14, 104, 67, -64, 109, 48, 85, 48}, new  byte[]{-44, -89, 54, 125, 76, 127, 0, -83, 44, -63, 30, -15, -113, -25, -7, -33})) == PackageManager.PERMISSION_GRANTED;
		}
		return storagePermissionFallback;
	}

	/**
	 * Sets storage permission fallback.
	 *
	 * @param fallback the fallback
	 */
	public static void setStoragePermissionFallback(boolean fallback) {
		storagePermissionFallback = fallback;
	}
}
