/*
 * Produces a device identifier and keeps it in two stores: an encrypted preference store reached
 * through RemoteConfig and a checksummed file under external storage. The Context overload of
 * operatorCreateConc tries the file first, then the preference store, then a system or settings
 * identifier chosen by a decoded setting, and finally a random UUID, writing the value it settles
 * on back to the stores. The file path joins flexibilityCo.storageSuffix, which that overload sets
 * before reading, with a name built from a digest of the package name and cached in
 * cachedFileSuffix. The no-argument overload caches the result in a static field, while the MAC
 * and Build helpers produce name-based UUIDs outside this flow.
 */
package galveRel.basFunction.slIconItem.featureItEnti;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.basFunction.slIconItem.AppInfoHelper;
import galveRel.basFunction.slIconItem.SystemIdProvider;
import galveRel.compositionQueue.util.prefs.EncryptedPrefs;
import galveRel.compositionQueue.util.prefs.RemoteConfig;
import galveRel.basFunction.slIconItem.util.CryptoFileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

public class coLval {

	private static final String TAG = StringDecoder.decode((byte) 31,
			new byte[]{}, new byte[]{});

	/**
	 * Process-wide cache for the no-argument lookup; an empty value counts as not cached, so a
	 * failed lookup is retried on the next call.
	 */
	static private String cachedDeviceId = null;

	public static String operatorCreateConc() {

		String deviceId;

		if (cachedDeviceId != null && !cachedDeviceId.isEmpty()) {
			return cachedDeviceId;
		}

		Context context = deCursorPop.getAppContext();

		if (context == null) {
			AppLogger.logError(TAG, StringDecoder.decode((byte) 31,
					new byte[]{}, new byte[]{}));
			// Without an application context this returns an empty string and leaves the cache
			// unset.
			return "";
		}

		deviceId = operatorCreateConc(context);
		cachedDeviceId = deviceId;

		return deviceId;
	}

	public static String operatorCreateConc(final Context context) {

		String deviceId = "";
		String storedId;

		AppLogger.logVerbose(TAG, StringDecoder.decode((byte) 31,
				new byte[]{}, new byte[]{}));

		try {

			// Sets the shared directory suffix that writeToExternal also reads, so writeToExternal
			// should run only after this assignment.
			flexibilityCo.storageSuffix = File.separator + deCursorPop.inStream();

			String nameFile = flexibilityCo.storageSuffix + buildFileSuffix(context);

			// Returns an empty string when the file is absent, unreadable, lacks permission or
			// fails its checksum; an exception here returns the still-empty deviceId.
			storedId = readFromExternalFile(nameFile, context);

		} catch (Exception ex) {

			AppLogger.logError(TAG, ex.getMessage());
			return deviceId;
		}

		try {

			AppLogger.logVerbose(TAG, StringDecoder.decode((byte) 31,
					new byte[]{}, new byte[]{}) + storedId);

			// A valid file value wins and is copied into the preference store so both stores
			// agree.
			if (!TextUtils.isEmpty(storedId)) {
				saveToProvider(context, storedId);
				return storedId;
			}

			// May be null when the store or key is missing; TextUtils.isEmpty treats null as
			// empty.
			storedId = readStoredId(context);

			AppLogger.logVerbose(TAG, StringDecoder.decode((byte) 31,
					new byte[]{}, new byte[]{}) + storedId);

			if (!TextUtils.isEmpty(storedId)) {
				writeToExternal(storedId, context);
				return storedId;
			}

			// A decoded setting from deCursorPop.conOpeMos picks between the system identifier and
			// a hash of the settings identifier.
			if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31)
					.equals(deCursorPop.conOpeMos(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31)))) {
				String systemId = getSystemId(context);

				// The system identifier is rejected if it equals either decoded constant;
				// otherwise a decoded substring is removed from it.
				if (!StringDecoder.decode((byte) 31,
						new byte[]{}, new byte[]{}).equals(systemId) && !StringDecoder.decode((byte) 31,
						new byte[]{}, new byte[]{}).equals(systemId)) {
					deviceId = systemId.replace(StringDecoder.decode((byte) 31,
							new byte[]{}, new byte[]{}), "");
				}
			} else if (!StringDecoder.decode((byte) 31,
					new byte[]{}, new byte[]{}).equals(getSettingsAltId(context))) {
				// The settings identifier is fetched a second time and hashed, so the stored value
				// is never the raw identifier.
				deviceId = deCursorPop.hashString(getSettingsAltId(context));
			}

		} catch (Exception ex) {

			AppLogger.logError(TAG, ex.getMessage());
			// Any exception in this block returns storedId, which here is the empty or null value
			// from the preference store.
			return storedId;
		}

		try {

			AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{},
					(byte) 31) + deviceId);
			// A derived identifier is saved to both stores before returning.
			if (!TextUtils.isEmpty(deviceId)) {
				saveToProvider(context, deviceId);
				writeToExternal(deviceId, context);
				return deviceId;
			}

			// Reached only when every source came up empty, giving a random identifier that is
			// then persisted.
			deviceId = generateFallbackId(context);

			saveToProvider(context, deviceId);
			writeToExternal(deviceId, context);

			return deviceId;

		} catch (Exception ex) {

			AppLogger.logError(TAG, ex.getMessage());
		}

		// Reached only after the last block throws, possibly returning an already generated
		// fallback that was not fully persisted.
		return deviceId;
	}

	private static String generateFallbackId(final Context context) {

		// replaceAll treats the decoded pattern as a regular expression, unlike the literal
		// replace used for the system identifier.
		return generateUuid(context).replaceAll(StringDecoder.decode((byte) 31,
				new byte[]{}, new byte[]{}), "");
	}

	/**
	 * Authority and key must match those in readStoredId so a later read sees this write.
	 */
	public static void saveToProvider(Context context, String deviceId) {

		storeToProvider(context,
				StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31),
				StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31),
				deviceId);
	}

	public static String readStoredId(Context context) {

		return loadFromProvider(context,
				StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31),
				StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
	}

	public static void writeToExternal(String deviceId, Context context) {

		// The file holds the id, a separator and a checksum of the id
		String hash = deCursorPop.hashString(KEY_PREFIX + deviceId);
		// extractValidId splits on this same separator, so an id containing it can never be read
		// back.
		String content = deviceId + StringDecoder.decode(new byte[]{}, (byte) 31, new byte[]{})
				+ hash;

		String nameFile;
		File folder;
		FileOutputStream outputStream;

		try {

			String state = Environment.getExternalStorageState();
			// Nothing is written unless the storage state matches the decoded value and permission
			// is held; both failures are silent.
			if (state.equals(StringDecoder.decode(new byte[]{}, (byte) 31,
					new byte[]{}))) {
				if (hasStoragePermission(context)) {

					nameFile = Environment.getExternalStorageDirectory().getCanonicalPath() + flexibilityCo.storageSuffix;

					folder = new File(nameFile);

					if (!folder.exists()) {
						// The mkdirs result is ignored; a failure shows up as an exception from
						// FileOutputStream, caught below.
						folder.mkdirs();
					}

					nameFile = folder.getCanonicalPath() + buildFileSuffix(context);

					outputStream = new FileOutputStream(nameFile);
					// Uses the platform default charset; if write throws, the stream is left
					// unclosed.
					outputStream.write(content.getBytes());
					outputStream.close();
				}
			}
		} catch (Exception ex) {

			AppLogger.logError(TAG, ex.getMessage());
		}
	}

	/**
	 * Computed once per process; later calls ignore the context and return the cached value.
	 */
	private static String buildFileSuffix(final Context context) {

		if (cachedFileSuffix != null && !cachedFileSuffix.isEmpty()) {
			return cachedFileSuffix;
		}

		String packageName = context.getPackageName();
		String packageHash = CryptoFileUtil.digestHex(StringDecoder.decode(new byte[]{},
				new byte[]{}, (byte) 31) + packageName
				+ StringDecoder.decode((byte) 31, new byte[]{},
				new byte[]{})).toUpperCase();

		cachedFileSuffix =
				StringDecoder.decode((byte) 31, new byte[]{},
						new byte[]{})
						+ packageHash.substring(0, 16);

		return cachedFileSuffix;
	}

	/**
	 * Deterministic: the same MAC or Build fields give the same UUID on every call.
	 */
	public static String getDeviceUuid(final Context context) {

		String macAddress = getMacAddressSafe(context), uniqueId;

		if (TextUtils.isEmpty(macAddress)) {
			macAddress = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY + Build.HOST + Build.ID + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
		}

		try {

			String name = Build.class.getField(StringDecoder.decode(new byte[]{}, (byte) 31, new byte[]{}))
					.get(null).toString();
			// Each int hashCode is sign-extended into a long, so a hash of -1 fills all 64 high
			// bits.
			uniqueId = new UUID(macAddress.hashCode(), name.hashCode()).toString();

		} catch (Exception ex) {

			String unknown = StringDecoder.decode(new byte[]{},
					new byte[]{}, (byte) 31);
			// When the reflective field lookup fails, the hash of a fixed decoded string stands in
			// for the second half.
			uniqueId = new UUID(macAddress.hashCode(), unknown.hashCode()).toString();
		}

		return uniqueId;
	}

	public static String getWifiMacAddress(final Context context) {

		String wifiMacAddress = "";

		try {

			WifiManager wm = (WifiManager) context.getSystemService(
					StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
			// A missing service or connection info throws and is caught, returning an empty
			// string; a null MAC is returned as is.
			wifiMacAddress = wm.getConnectionInfo().getMacAddress();
		} catch (Exception ex) {

			AppLogger.logError(TAG, ex.getMessage());
		}

		return wifiMacAddress;
	}

	public static String getSettingsId(final Context context) {

		return AppInfoHelper.getAppInfo(context);
	}

	public static String getSystemId(final Context context) {

		return SystemIdProvider.fetchIdentifier(context);
	}

	public static String getSettingsAltId(final Context context) {

		return AppInfoHelper.logAppInfo(context);
	}

	public static String getSystemAltId(final Context context) {

		return SystemIdProvider.getIdentifier(context);
	}

	public static String generateUuid(final Context context) {

		// A null context is only logged; a random UUID is still returned.
		if (context == null) {
			AppLogger.logError(TAG, StringDecoder.decode((byte) 31,
					new byte[]{}, new byte[]{}));
		}

		return UUID.randomUUID().toString();
	}

	public static String getMacAddressSafe(final Context context) {

		String macSource = "";
		try {

			macSource = getMacAddressFromInterfaces();

			// A decoded placeholder value is treated the same as no MAC at all.
			if (TextUtils.isEmpty(macSource) || macSource.equals(StringDecoder.decode((byte) 31,
					new byte[]{}, new byte[]{}))) {

				macSource = "";
			}

		} catch (Exception ex) {
			AppLogger.logError(TAG, ex.getMessage());
		}

		return macSource;
	}

	/**
	 * Returns the address of the interface whose name equals a decoded constant, the last such
	 * match, or an empty string if none has a hardware address.
	 */
	public static String getMacAddressFromInterfaces() throws SocketException {

		Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
		String wlan0Mac = "";

		while (interfaces.hasMoreElements()) {

			NetworkInterface ni = interfaces.nextElement();
			byte[] rawAddress = ni.getHardwareAddress();

			if (rawAddress == null || rawAddress.length == 0) {
				continue;
			}

			StringBuilder sb = new StringBuilder();
			for (byte b : rawAddress) {
				sb.append(String.format(StringDecoder.decode(new byte[]{}, (byte) 31,
						new byte[]{}), b));
			}

			if (sb.length() > 0) {
				// Drops the final character of the joined string, trimming whatever the per-byte
				// format appends after the last byte.
				sb.deleteCharAt(sb.length() - 1);
			}

			String tmpMac = sb.toString();
			if (ni.getName().equals(StringDecoder.decode(new byte[]{},
					new byte[]{}, (byte) 31))) {
				wlan0Mac = tmpMac;
			}
		}
		return wlan0Mac;
	}

	/**
	 * nameFile is a path relative to the external storage root; file lines are joined with no
	 * separator between them.
	 */
	public static String readFromExternalFile(final String nameFile, final Context context) {

		StringBuffer content = new StringBuffer();
		String data;
		File folder;
		FileInputStream inputStream;

		try {

			AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 31));
			// This permission check only logs; the actual gate is the second check below.
			if (hasStoragePermission(context)) {

				AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) 31, new byte[]{}));
			} else {
				AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{},
						(byte) 31, new byte[]{}));
			}

			String state = Environment.getExternalStorageState();
			if (state.equals(StringDecoder.decode(new byte[]{}, (byte) 31,
					new byte[]{}))) {
				if (hasStoragePermission(context)) {

					folder = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + nameFile);

					if (folder.exists()) {

						inputStream = new FileInputStream(folder);
						BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
						while ((data = reader.readLine()) != null) {

							content.append(data);
						}
						// An exception while reading skips this close and leaves the stream open.
						inputStream.close();
					} else {
						AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{},
								new byte[]{}, (byte) 31));
					}
				}
			}
		} catch (Exception ex) {

			AppLogger.logError(TAG, ex.getMessage());
		}

		data = content.toString();
		if (!TextUtils.isEmpty(data)) {

			// Content failing the checksum becomes an empty string, which callers treat as nothing
			// stored.
			data = extractValidId(data);
		}

		AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{},
				(byte) 31) + data);

		return data;
	}

	// Returns the id part only when the stored checksum matches, otherwise an empty string
	private static String extractValidId(String data) {

		String[] parts;

		String tmp;

		// split takes a regular expression and drops trailing empty strings, so "id" followed only
		// by the separator yields one part and is rejected.
		if (data.contains(StringDecoder.decode(new byte[]{}, (byte) 31, new byte[]{}))) {
			parts = data.split(StringDecoder.decode(new byte[]{}, (byte) 31,
					new byte[]{}));

			if (parts != null && parts.length == 2) {

				tmp = parts[0];
				String hashed = parts[1];
				if (deCursorPop.hashString(KEY_PREFIX + tmp).equals(hashed)) {

					return tmp;
				} else {

					return "";
				}
			}
		}
		return "";
	}

	/**
	 * Salts the checksum so a file is valid only if written by code using the same prefix.
	 */
	private static final String KEY_PREFIX = StringDecoder.decode((byte) 31,
			new byte[]{}, new byte[]{});

	/**
	 * The context is unused; a missing store or key yields null.
	 */
	private static String loadFromProvider(final Context context, String authority, String key) {

		EncryptedPrefs prefs = RemoteConfig.getPrefs(authority);
		if (prefs == null) {
			return null;
		}
		return prefs.getString(key, null);
	}

	/**
	 * Without a store the write is silently dropped.
	 */
	private static void storeToProvider(final Context context, String authority, String key, String value) {

		EncryptedPrefs prefs = RemoteConfig.getPrefs(authority);
		if (prefs == null) {
			return;
		}
		prefs.putString(key, value);
	}

	public static boolean hasStoragePermission(final Context context) {

		// A null context counts as not granted.
		if (context == null) {
			AppLogger.logVerbose(TAG, StringDecoder.decode((byte) 31,
					new byte[]{}, new byte[]{}));
			return false;
		}

		int result = ContextCompat.checkSelfPermission(context,
				StringDecoder.decode(new byte[]{}, (byte) 31, new byte[]{}));
		return result == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Static initializers run in textual order, but no initializer calls methods, so this null
	 * default is set before buildFileSuffix can run.
	 */
	private static String cachedFileSuffix = null;
}
