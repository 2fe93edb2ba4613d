// Stand-in for the engine's music core, which the tree lacks: plays one background tune through MediaPlayer.
// taAssignmentCombo's music calls map onto it in the order the engine lists them: play (paParArgument), preload, stop,
// pause, resume, rewind, is playing (constantMu), will play (smarProEnd), volume (readValue/applyValue).
package alleTix.procedureRefLoad.defaultRes;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class SettingsBridge {
    private final Context context;
    private MediaPlayer player;
    private String path;
    private float volume = 1.0f;
    private boolean paused;
    private boolean appPaused;

    public SettingsBridge(Context context) {
        this.context = context;
    }

    public void ideBusi(String newPath) {
        if (player != null && newPath.equals(path)) {
            return;
        }
        release();
        MediaPlayer mp = new MediaPlayer();
        try {
            if (newPath.startsWith("/")) {
                mp.setDataSource(newPath);
            } else {
                AssetFileDescriptor fd = context.getAssets().openFd(newPath);
                mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
            mp.prepare();
        } catch (Exception e) {
            mp.release();
            return;
        }
        mp.setVolume(volume, volume);
        player = mp;
        path = newPath;
    }

    public void paParArgument(String newPath, boolean loop) {
        ideBusi(newPath);
        if (player == null) {
            return;
        }
        player.setLooping(loop);
        player.seekTo(0);
        player.start();
        paused = false;
    }

    public void clipboardContextGe() {
        release();
    }

    public void haBinaryPara() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public void importExitPop() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    public void intSchemeDir() {
        if (player != null) {
            player.seekTo(0);
            player.start();
            paused = false;
        }
    }

    public boolean constantMu() {
        return player != null && player.isPlaying();
    }

    public boolean smarProEnd() {
        return player != null;
    }

    public float readValue() {
        return volume;
    }

    public void applyValue(float value) {
        volume = Math.max(0, Math.min(1, value));
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            appPaused = true;
        }
    }

    public void optionComponentBrace() {
        if (player != null && appPaused && !paused) {
            player.start();
        }
        appPaused = false;
    }

    public void setAppPaused(boolean isPaused) {
        if (isPaused) {
            pause();
        } else {
            optionComponentBrace();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
            path = null;
        }
        paused = false;
    }
}
