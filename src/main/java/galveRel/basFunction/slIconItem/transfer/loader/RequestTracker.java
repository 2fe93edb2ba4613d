package galveRel.basFunction.slIconItem.transfer.loader;

import android.text.TextUtils;

import galveRel.basFunction.slIconItem.ekrwk.loader.target.ProgressTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class RequestTracker {
    private LoaderConfig config;
    private Executor executor;
    private Object lock = new Object();
    private List<RequestTaskRunner> runners = new ArrayList<>();
    private Map<Integer, String> tags = Collections.synchronizedMap(new HashMap<>());

    public RequestTracker(LoaderConfig config2) {
        this.config = config2;
        this.executor = config2.getExecutor();
    }

    private void addRunner(RequestTaskRunner runner) {
        synchronized (this.lock) {
            this.runners.add(runner);
        }
    }

    public void removeRunner(RequestTaskRunner runner) {
        synchronized (this.lock) {
            this.runners.remove(runner);
        }
    }

    public int countRunners(String prefix) {
        int size;
        synchronized (this.lock) {
            if (!TextUtils.isEmpty(prefix)) {
                int count = 0;
                for (RequestTaskRunner task : this.runners) {
                    String key = task.getTask().getStringKey();
                    if (key == null) {
                        key = "";
                    }
                    if (key.startsWith(prefix)) {
                        count++;
                    }
                }
                size = count;
            } else {
                size = this.runners.size();
            }
        }
        return size;
    }

    public void cancelAll() {
        synchronized (this.lock) {
            for (RequestTaskRunner runner : this.runners) {
                runner.cancel();
            }
        }
        this.tags.clear();
    }

    public String getTag(ProgressTarget target) {
        return this.tags.get(Integer.valueOf(target.targetHash()));
    }

    public LoaderConfig getConfig() {
        return this.config;
    }

    public List<RequestTaskRunner> getRunners() {
        synchronized (this.lock) {
            List<RequestTaskRunner> runnersCopy = new ArrayList<>();
            runnersCopy.addAll(this.runners);
            return runnersCopy;
        }
    }

    public boolean setCallbackForRequest(String identifier, String key, ProgressTarget target) {
        synchronized (this.lock) {
            Iterator<RequestTaskRunner> it = this.runners.iterator();
            while (it.hasNext()) {
                RequestTaskRunner runner = it.next();
                RequestKey task = runner.getTask();
                if (task.getId().equals(identifier) && task.getUrl().equals(key)) {
                    runner.setCallback(target);
                    return true;
                }
            }
            return false;
        }
    }

    public void enqueue(RequestTaskRunner runner) {
        addRunner(runner);
        this.executor.execute(runner);
    }

    public void removeTag(ProgressTarget target) {
        this.tags.remove(Integer.valueOf(target.targetHash()));
    }

    public void putTag(ProgressTarget target, String tag) {
        this.tags.put(Integer.valueOf(target.targetHash()), tag);
    }
}
