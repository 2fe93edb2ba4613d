/*
 * Requests and releases audio focus for music playback through the platform AudioManager, using
 * one static focus listener for both calls. After releasing focus it logs whether the system
 * granted the release, then posts an EnableAudioTask that re-enables the audio flag and calls the
 * native encaAss hook.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.media.AudioManager;


class AudioFocusHelper {
  static native void encaAss(int status);

  private static final String TAG = "";
  private static AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener();
  private static final int STATE_ZERO = 0;
  private static final int STATE_TWO = 2;
  private static final int STATE_THREE = 3;
  private static final int STATE_ONE = 1;

  static boolean requestFocus(Context context) {
    // Request audio focus for playback
    AudioManager audioManager = context.getSystemService(AudioManager.class);
    int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    // The request asks for AUDIOFOCUS_GAIN on the music stream, and any result other than granted
    // makes this return false.
    return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
  }

  static void abandonFocus(Context context) {
    AudioManager audioManager = context.getSystemService(AudioManager.class);
    // The same listener instance must be passed here as in requestFocus, or the system cannot
    // match this release to the earlier request.
    if (audioManager.abandonAudioFocus(focusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
      AppLogger.logInfo(TAG, StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte) 29));
    else
      AppLogger.logWarn(TAG, StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte) 29));
    // The task is posted whether or not the release was granted.
    taAssignmentCombo.postRunnable(new EnableAudioTask());
  }
}
