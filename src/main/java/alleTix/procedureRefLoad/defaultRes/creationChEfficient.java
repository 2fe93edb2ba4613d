/*
 * Static helpers that take one HttpURLConnection through its life: defeInterpreter opens it with
 * input enabled and one preset request property, and callers then set timeouts, method, headers
 * and certificate trust, connect, write a body and read the status, headers and body. Every helper
 * takes the connection as a parameter, and most log failures through AppLogger and return null, 0,
 * 1 or nothing instead of throwing. Request method and headers have to be set before pareParallel
 * or any read, because HttpURLConnection rejects them once connected. Header readers flatten the
 * header map into text, with joinValues joining one header's values and formatRecords turning a
 * chosen header into tab-separated lines. No per-connection state is kept; the class holds only
 * the two body-sending method names and the log tag.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class creationChEfficient {

    // request methods that send a body
    private static final String outputMethod = StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte)108);
    private static final String alternateOutputMethod = StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{});
    /**
     * Tag passed to every AppLogger call in this class.
     */
    private static String logTag = creationChEfficient.class.getSimpleName();

    /**
     * Puts the delimiter only between neighbouring values and writes null entries as empty text:
     * [a, null, b] with "," gives "a,,b"; a null list gives null and an empty list an empty
     * string.
     */
    public static String joinValues(List<String> values, String delimiter) {
        if (values == null) return null;
        StringBuilder str = new StringBuilder();
        boolean needDelimiter = false;
        for (String value : values) {
            if (needDelimiter) {
                str.append(delimiter);
            }
            if (value == null) value = "";
            str.append(value);
            needDelimiter = true;
        }
        return str.toString();
    }

    /**
     * Timeouts are in milliseconds, with 0 meaning no limit; the read timeout comes first in the
     * parameter list, and a null connection is ignored.
     */
    static void comClPoll(HttpURLConnection connection, int readTimeout, int connectTimeout) {
        if (connection == null) return;
        connection.setReadTimeout(readTimeout);
        connection.setConnectTimeout(connectTimeout);
    }

    /**
     * Sets one request header, replacing any earlier value; a null connection or key does nothing,
     * and calling this after connecting lets HttpURLConnection's IllegalStateException escape.
     */
    static void creBinding(HttpURLConnection connection, String key, String value) {
        if (connection == null) return;
        if (key == null) return;
        connection.setRequestProperty(key, value);
    }

    /**
     * openConnection does not contact the server yet, so the connection can still be configured; a
     * null string gives null, and a malformed URL or a scheme whose connection is not an
     * HttpURLConnection is logged and gives null.
     */
    static HttpURLConnection defeInterpreter(String urlString) {
        if (urlString == null) return null;
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Every connection opened here starts with this request property; creBinding can
            // replace it afterwards.
            conn.setRequestProperty(StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{}), StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte)108));
            conn.setDoInput(true);
            return conn;
        } catch (Exception e) {
            AppLogger.logDebug(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * Splits each header value into key/value attributes and writes one
     * tab-separated line per header value.
     * @param headerValue header values
     * @param urlHost host of the connection's URL, used as the default first column
     * @return the lines, or an empty string when there are no values
     */
    public static String formatRecords(List<String> headerValue, String urlHost){
        if (headerValue == null)
            return "";
        if (headerValue.isEmpty())
            return "";

        StringBuilder result = new StringBuilder();

        // These variables live outside the loop, so each header value starts from what the
        // previous one left: a key missing from a later header repeats the earlier header's
        // attribute, host, name or value.
        String dateSeconds = null, constantField, host, name = null, value = null, firstAttribute, secondAttribute;
        constantField = StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte)108);
        host = urlHost;
        firstAttribute = StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte)108);
        secondAttribute = StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte)108);

        for (String headValue: headerValue) {
            for (String subheadValue: headValue.split(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{}))){
                // split into key and value at the first separator
                int assignmentMark = subheadValue.indexOf(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{}));
                // Segments without the separator are skipped; keys are trimmed and compared
                // ignoring case, the first matching branch wins, and values other than the one
                // passed to toEpochSeconds are kept untrimmed.
                if (-1 != assignmentMark) {
                    String[] pair = {subheadValue.substring(0, assignmentMark), subheadValue.substring(assignmentMark + 1)};
                    if (StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                        // toEpochSeconds returns "0" when the value cannot be parsed, so a bad
                        // value still fills this column.
                        dateSeconds = toEpochSeconds(pair[1].trim());
                    } else if (StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                        firstAttribute = pair[1];
                    } else if (StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                        secondAttribute = pair[1];
                    } else if (StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                        host = pair[1];
                    } else if (!StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte)108).equalsIgnoreCase(pair[0].trim())
                            && !StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{}).equalsIgnoreCase(pair[0].trim())) {
                        // any other key is the name/value pair
                        name = pair[0];
                        value = pair[1];
                    }
                }
            }

            // host is null only when urlHost was null and no segment supplied one; a StringDecoder
            // default is used then.
            if (null == host) {
                host = StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{});
            }

            // Seven tab-separated columns per header value: host, a constant, the two attributes,
            // the seconds, name and value; dateSeconds, name and value print as the text "null"
            // until some segment sets them.
            result.append(host);
            result.append('\t');
            result.append(constantField);
            result.append('\t');
            result.append(firstAttribute);
            result.append('\t');
            result.append(secondAttribute);
            result.append('\t');
            result.append(dateSeconds);
            result.append("\t");
            result.append(name);
            result.append("\t");
            result.append(value);
            result.append('\n');
        }

        return result.toString();
    }

    /**
     * Disconnects the connection.*/
    static void forMemberwiseArra(HttpURLConnection connection) {
        // A null connection is ignored.
        if (connection == null) return;
        connection.disconnect();
    }

    /**
     * Returns 0 for a null connection, a null or empty key, or an absent header; a present value
     * that is not a plain decimal integer, such as "12a", makes Integer.parseInt throw
     * NumberFormatException, which is not caught here.
     */
    static int globSourceAssignment(HttpURLConnection connection, String key) {
        if (connection == null) return 0;
        if (key == null) return 0;
        if (key.isEmpty()) return 0;
        String keyValue = connection.getHeaderField(key);
        if (keyValue == null) return 0;
        return Integer.parseInt(keyValue);
    }

    /**
     * Matches the header name ignoring case; the null-keyed entry never matches because
     * equalsIgnoreCase(null) is false. For one specific key the values go through formatRecords
     * with the URL's host as the default first column; any other key's values are joined into one
     * string. Returns null for a null key, connection or header map, or when nothing matches.
     */
    static String groMagicQualifier(HttpURLConnection connection, String key) {
        if (null == key) return null;
        if (null == connection) return null;
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        if (headerFields == null) return null;
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            if (key.equalsIgnoreCase(entry.getKey())) {
                if (StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{}).equalsIgnoreCase(key)) {
                    return formatRecords(entry.getValue(), connection.getURL().getHost());
                } else {
                    return joinValues(entry.getValue(), StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{}));
                }
            }
        }
        return null;
    }

    /**
     * Returns the reason phrase, which may itself be null; on any failure, including a null
     * connection, it logs and returns the exception's text instead.
     */
    static String groProtocolPo(HttpURLConnection connection) {
        try {
            return connection.getResponseMessage();
        } catch (Exception e) {
            AppLogger.logDebug(logTag, e.getMessage());
            return e.toString();
        }
    }

    static byte[] instantiatedInlineExce(HttpURLConnection connection) {
        // the input stream throws for error responses; the error stream is read instead
        if (connection == null) return null;
        InputStream inputStream;
        // An IOException from getInputStream, or from the GZIPInputStream constructor reading its
        // header, switches to the error stream, which is then read without any decompression.
        try { inputStream = connection.getInputStream();
            String encoding = connection.getContentEncoding();
            if (null != encoding) {
                // Two encoding names choose a GZIP or a zlib InflaterInputStream wrapper; any
                // other encoding leaves the stream unwrapped.
                if (encoding.equalsIgnoreCase(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{}))) {
                    inputStream = new GZIPInputStream(connection.getInputStream());
                } else if (encoding.equalsIgnoreCase(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{}))) {
                    inputStream = new InflaterInputStream(connection.getInputStream());
                }
            }
        } catch (IOException e) {
            // getErrorStream can be null when there is no error body; the read below then throws
            // NullPointerException, which is logged and gives null.
            inputStream = connection.getErrorStream();
        } catch (Exception e) {
            AppLogger.logDebug(logTag, e.getMessage());
            return null;
        }
        try {
            // Each read takes at most 1024 bytes, so a 2500-byte body needs at least three reads,
            // for example 1024, 1024 and 452.
            byte[] buffer = new byte[1024];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            byte[] byteArray = output.toByteArray();
            output.close();
            return byteArray;
        } catch (Exception e) {
            AppLogger.logDebug(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * Makes an HTTPS connection trust only the one certificate read from certFile; null arguments
     * and non-HTTPS connections are ignored. setSSLSocketFactory is the last step, so a failure
     * anywhere before it is logged and leaves the connection's trust settings as they were.
     */
    static void itInfrastructure(HttpURLConnection connection, String certFile) {
        if (connection == null) return;
        if (certFile == null) return;
        if (!(connection instanceof HttpsURLConnection)) return;
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
        try {
            // file or asset
            InputStream inputStream;
            // A path starting with one StringDecoder prefix is opened as a file using the whole
            // string; otherwise as many leading characters as another StringDecoder string has are
            // removed and the rest is opened as an asset.
            if (certFile.startsWith(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte)108))) {
                inputStream = new BufferedInputStream(new FileInputStream(certFile));
            } else { // asset
                String assetName = certFile.substring(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{}).length());
                inputStream = new BufferedInputStream(taAssignmentCombo.getActivity().getAssets().open(assetName));
            }
            // KeyStore
            CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{}));
            Certificate certificate = cf.generateCertificate(inputStream);
            // The certificate's subject is printed to standard output before the stream is closed.
            System.out.println(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{}) + ((X509Certificate) certificate).getSubjectDN());
            inputStream.close();
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty store, so after the next line it holds exactly
            // this one certificate entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry(StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{}), certificate);
            // TrustManager
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The trust managers built here accept only chains that lead to the certificates in
            // keyStore, which here means the one loaded above.
            tmf.init(keyStore);
            // SSLContext
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{}));
            // Null key managers and a null random source fall back to the provider defaults; only
            // the trust managers are supplied.
            sslContext.init(null, tmf.getTrustManagers(), null);
            // trust only the loaded certificate
            httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            AppLogger.logDebug(logTag, e.getMessage());
        }
    }

    /**
     * @return HTTP status code, or 0 on failure
     */
    static int iteCalDriver(HttpURLConnection connection) {
        if (connection == null) return 0;
        try {
            // getResponseCode connects and sends the request if that has not happened yet, and
            // returns -1 when no HTTP status can be read; exceptions become 0 after logging.
            return connection.getResponseCode();
        } catch (Exception e) {
            AppLogger.logDebug(logTag, e.getMessage());
            return 0;
        }
    }

    /**
     * Parse a date string to a unix timestamp
     *
     * @return second precision timestamp, 0 if parsing fails
     */
    private static String toEpochSeconds(String dateStr) {
        if (null == dateStr) {
            // A null input returns a StringDecoder constant instead of "0".
            return StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte)108);
        }
        Calendar calendar = Calendar.getInstance();
        long timeInSecond = 0;
        try {
            // Locale.US keeps locale-dependent fields such as month names independent of the
            // device locale; on ParseException timeInSecond stays 0.
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{}), Locale.US);
            calendar.setTime(format.parse(dateStr));
            // Milliseconds are cut down to whole seconds: 1234999 ms gives 1234.
            timeInSecond = calendar.getTimeInMillis() / 1000;
        } catch (ParseException ex) {
            AppLogger.logDebug(logTag, StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte)108) + ex.toString());
        }

        return Long.toString(timeInSecond);
    }

    /**
     * Connects this URLConnection to the specified URL.
     *
     * @return 0 on success, 1 on failure
     */
    static int pareParallel(HttpURLConnection connection) {
        if (connection == null) return 1;
        try {
            // connect does nothing when already connected; any exception, such as a timeout, gives
            // 1 after logging.
            connection.connect();
            return 0;
        } catch (Exception e) {
            AppLogger.logDebug(logTag, e.getMessage());
            return 1;
        }
    }

    /** For example "GET" or "POST" */
    static void preprocessorImplementPackage(HttpURLConnection connection, String method) {
        if (connection == null) return;
        if (method == null) return;
        try {
            connection.setRequestMethod(method);
            // Only the two body-sending names stored in the class fields turn on output, which
            // getOutputStream in binDireAttribute needs; other methods leave doOutput as it was.
            if (method.equalsIgnoreCase(outputMethod) ||
                    method.equalsIgnoreCase(alternateOutputMethod)) {
                connection.setDoOutput(true);
            }
        } catch (ProtocolException e) {
            // An invalid method name, or a method that can no longer be reset, raises
            // ProtocolException, which is logged and otherwise ignored.
            AppLogger.logDebug(logTag, StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{}) + e.toString());
        }
    }

    /** Returns the header at the given position as one line, or null if there is none */
    static String searRecordSoft(HttpURLConnection connection, int idx) {
        if (connection == null) return null;
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        if (headerFields == null) return null;
        int fieldIdx = 0;
        // Positions are counted in the header map's iteration order, and an idx that is negative
        // or past the end gives null; the null-keyed entry, which HttpURLConnection uses for the
        // status line, is printed without a key.
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            if (fieldIdx == idx) {
                String key = entry.getKey();
                if (key == null) {
                    return joinValues(entry.getValue(), StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{})) + "\n";
                } else {
                    return key + StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{}) + joinValues(entry.getValue(), StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{})) + "\n";
                }
            }
            fieldIdx++;
        }
        return null;
    }

    /**
     * Writes the request body, if any, to the connection's output stream.
     * @param data request body
     */
    static void binDireAttribute(HttpURLConnection connection, byte[] data) {
        if (connection == null) return;
        try {
            // The output stream is opened and closed even when data is null, so the request goes
            // out with an empty body; failures, including output not being enabled, are only
            // logged.
            OutputStream outputStream = connection.getOutputStream();
            if (data != null) {
                outputStream.write(data);
                outputStream.flush();
            }
            outputStream.close();
        } catch (Exception e) {
            AppLogger.logDebug(logTag, e.getMessage());
        }
    }

    /** Returns all response headers, one per line, or null if there are none */
    static String applicationEncapsulationOption(HttpURLConnection connection) {
        if (connection == null) return null;
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        if (headerFields == null) return null;
        // An empty header map gives an empty string rather than null; each line has the same form
        // as in searRecordSoft.
        String str = "";
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            String key = entry.getKey();
            if (key == null) {
                str = str + joinValues(entry.getValue(), StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{})) + "\n";
            } else {
                str = str + key + StringDecoder.INPUT_STATE_IDLE((byte)108, new byte[]{}, new byte[]{}) + joinValues(entry.getValue(), StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte)108, new byte[]{})) + "\n";
            }
        }
        return str;
    }
}
