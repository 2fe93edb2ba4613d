/*
 * Callbacks that control streams by id: play and prepare take a URL, offset, volume and loop flag,
 * while pause and stop take a user id and a stream id.
 */
package alleTix.procedureRefLoad.defaultRes;

public interface StreamCallbacks {
  void playStream(String url, int streamId, int offset, boolean loop, float volume, boolean muted);
  void pauseStream(String userId, int streamId);
  void stopStream(String userId, int streamId);
  void prepareStream(String url, int streamId, int offset, float volume, boolean loop);
}
