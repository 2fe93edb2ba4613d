package galveRel.compositionQueue.kbahnemwjy.http;

public interface ResultCallback {

	void onSuccess(Object content);

	void onError(Throwable error, int code, String message);

	void onProgress(long current, long total);

	void onLoadingChanged(boolean loading);

	boolean isCancelled();
}
