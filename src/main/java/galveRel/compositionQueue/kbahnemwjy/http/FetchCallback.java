package galveRel.compositionQueue.kbahnemwjy.http;

public interface FetchCallback {

	public void onSuccess(String data);

	public void onError(int code, String data);

}
