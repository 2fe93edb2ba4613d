package alleTix.procedureRefLoad.defaultRes;

import android.media.MediaPlayer;

class PreparedHandler implements MediaPlayer.OnPreparedListener {
  final MediaPlayerHost host;

  PreparedHandler(MediaPlayerHost host) {
    this.host = host;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    // 2: prepared
    host.currentState = 2;

    // Notify the registered listener, if any
    if (host.onPreparedListener != null) {
      host.onPreparedListener.onPrepared(host.mediaPlayer);
    }

    host.videoWidth = mp.getVideoWidth();
    host.videoHeight = mp.getVideoHeight();

    // Seek to the pending position, if one was set
    int pfm = host.seekWhenPrepared;
    if (pfm != 0) {
      host.seekTo(pfm);
    }

    // If video dimensions are known, apply them
    if (host.videoWidth != 0 && host.videoHeight != 0) {
      host.applyVideoSize();
    }

    // If we requested start while we were still preparing, begin playback now
    if (host.targetState == 3) {
      host.start();
    }
  }
}
