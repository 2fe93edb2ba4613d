package galveRel.compositionQueue.kbahnemwjy.http;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.os.SystemClock;


import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

/**
 * Used to decide whether a particular request can be retried or not, based on
 * the type of the exception, the number of executions and the request method.
 *
 */
@SuppressLint("NamingConventionWarning")
public class RetryHandler implements HttpRequestRetryHandler {
    /** Maximum number of retries. */
    private final int maxRetries;

    /** Delay in milliseconds between successive retries. */
    private static final int retryDelayMillis = 1500;

    private static HashSet<Class<?>> nonRetriableExceptions = new HashSet<Class<?>>();
    private static HashSet<Class<?>> retriableExceptions = new HashSet<Class<?>>();

    /**
     * Creates a new retry handler with the specified maximum number of retries.
     *
     * @param maxRetries the maximum number of retries
     */
    public RetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    static {
        /** Exceptions after which a retry is attempted. */
        retriableExceptions.add(NoHttpResponseException.class);
        retriableExceptions.add(UnknownHostException.class);
        retriableExceptions.add(SocketException.class);

        /** Exceptions after which no retry is attempted. */
        nonRetriableExceptions.add(InterruptedIOException.class);
        nonRetriableExceptions.add(SSLException.class);
    }

    /**
     * Returns whether an exception is present in a collection.
     *
     * @param exceptions the collection of exceptions to look into
     * @param throwable the throwable to look for
     * @return whether the throwable was found in the collection
     */
    protected boolean matchesAny(HashSet<Class<?>> exceptions, Throwable throwable) {
        for (Class<?> cls : exceptions) {
            if (true == cls.isInstance(throwable)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
        boolean retry = false;

        Boolean attribute = (Boolean) context.getAttribute(StringDecoder.decodeByteFirst((byte)-6, new byte[] {}, new byte[] {}));
        if (null != attribute) {
            // The flag is read but does not change the decision.
            attribute.booleanValue();
        }

        /* Retry the request for a certain number of times */
        if (executionCount <= this.maxRetries) {
            if (true == matchesAny(RetryHandler.nonRetriableExceptions, exception)) {
                retry = false;
            } else if (true == matchesAny(RetryHandler.retriableExceptions, exception)) {
                retry = true;
            } else {
                retry = true;
            }
        }

        /* Requests using the excluded method are not retried */
        if (true == retry) {
            retry = !(((HttpUriRequest)context.getAttribute(StringDecoder.decodeByteMiddle(new byte[] {}, (byte)-6, new byte[] {}))).getMethod().equals(StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte)-6)));
        }

        if (true == retry) {
            SystemClock.sleep(RetryHandler.retryDelayMillis);
        } else {
            AppLogger.logDebug(StringDecoder.decodeByteMiddle(new byte[] {}, (byte)-6, new byte[] {}), StringDecoder.decodeByteMiddle(new byte[] {}, (byte)-6, new byte[] {}) + exception.getMessage());
        }

        return retry;
    }
}
