// Stand-in for the engine's sound-effect core, which the tree lacks: plays the game's effects through SoundPool.
// taAssignmentCombo's effect calls map onto it in the order the engine lists them: play (proCoInit), stop, pause,
// resume, preload, unload, pause all, resume all, stop all, volume (innerRuntime/supportIconSubr).
package alleTix.procedureRefLoad.defaultRes;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;

public class DeviceBridge {
    private final Context context;
    private final SoundPool pool = new SoundPool.Builder().setMaxStreams(8).build();
    private final HashMap<String, Integer> sounds = new HashMap<>();
    private final ArrayList<Integer> streams = new ArrayList<>();
    private float volume = 1.0f;

    public DeviceBridge(Context context) {
        this.context = context;
    }

    private int load(String path) {
        Integer id = sounds.get(path);
        if (id == null) {
            try {
                id = path.startsWith("/") ? pool.load(path, 1) : pool.load(context.getAssets().openFd(path), 1);
            } catch (Exception e) {
                return 0;
            }
            sounds.put(path, id);
        }
        return id;
    }

    public int proCoInit(String path, boolean loop, float pitch, float pan, float gain) {
        int sound = load(path);
        if (sound == 0) {
            return 0;
        }
        float left = volume * gain * (pan > 0 ? 1 - pan : 1);
        float right = volume * gain * (pan < 0 ? 1 + pan : 1);
        int stream = pool.play(sound, left, right, 1, loop ? -1 : 0, pitch);
        if (stream != 0) {
            streams.add(stream);
        }
        return stream;
    }

    public void ranMaintain(int stream) {
        pool.stop(stream);
        streams.remove((Integer) stream);
    }

    public void opeEquInva(int stream) {
        pool.pause(stream);
    }

    public void identifierImmutability(int stream) {
        pool.resume(stream);
    }

    public void overloadedMeta(String path) {
        load(path);
    }

    public void desEve(String path) {
        Integer id = sounds.remove(path);
        if (id != null) {
            pool.unload(id);
        }
    }

    public void formalBinaryOnline() {
        pool.autoPause();
    }

    public void heapForwarding() {
        pool.autoResume();
    }

    public void interfaceCompiler() {
        for (int stream : streams) {
            pool.stop(stream);
        }
        streams.clear();
    }

    public float innerRuntime() {
        return volume;
    }

    public void supportIconSubr(float value) {
        volume = Math.max(0, Math.min(1, value));
        for (int stream : streams) {
            pool.setVolume(stream, volume, volume);
        }
    }

    public void pause() {
        pool.autoPause();
    }

    public void optionComponentBrace() {
        pool.autoResume();
    }

    public void setAppPaused(boolean paused) {
        if (paused) {
            pause();
        } else {
            optionComponentBrace();
        }
    }

    public void release() {
        streams.clear();
        sounds.clear();
        pool.release();
    }
}
