/*
 * A media player error callback that logs both error codes, sets the host's video size to -1, and
 * offers the error to host.errorListener first. Only when there is no listener, or the listener
 * returns false, and the host view is attached to a window, it shows a non-cancelable alert built
 * from resources looked up by name. The retry button is handled by RetryClickListener. It returns
 * true in every case, so MediaPlayer treats the error as handled.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.media.MediaPlayer;


class MediaErrorListener implements MediaPlayer.OnErrorListener {
    final MediaPlayerHost host;

    MediaErrorListener(MediaPlayerHost host) {
        this.host = host;
    }

    @Override
    public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
        AppLogger.logError(host.tag, StringDecoder.decodeKeyFirst((byte) 77, new byte[]{}, new byte[]{}) + framework_err + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 77, new byte[]{}) + impl_err);
        // Both sizes are reset before any listener runs, so the listener already sees them
        // cleared.
        host.videoWidth = -1;
        host.videoHeight = -1;
        if (host.errorListener == null || !host.errorListener.onError(host.player, framework_err, impl_err)) {
            // The dialog is skipped when the host view has no window token, that is, when it is
            // not attached.
            if (host.getWindowToken() != null) {
                Resources resources = host.context.getResources();
                // framework_err 200 is MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK
                // and gets its own message; all other codes share one.
                int messages_id = framework_err == 200
                        ? resources.getIdentifier(StringDecoder.decodeKeyFirst((byte) 77, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 77, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 77, new byte[]{}))
                        : resources.getIdentifier(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 77, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 77, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 77, new byte[]{}));
                int title_id = resources.getIdentifier(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 77), StringDecoder.decodeKeyFirst((byte) 77, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 77, new byte[]{}));
                int button_id = resources.getIdentifier(StringDecoder.decodeKeyFirst((byte) 77, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 77, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 77, new byte[]{}));
                // The message is passed as a resource id, while the title and button text are
                // resolved to strings first. getIdentifier returns 0 for an unknown name, and
                // getString then throws.
                new AlertDialog.Builder(host.context).setTitle(resources.getString(title_id)).setMessage(messages_id).setPositiveButton(resources.getString(button_id), new RetryClickListener(this)).setCancelable(false).show();
            }
        }
        return true;
    }
}
