package app.ads.banner;

public interface TaskListener {
    void onSuccess();

    void onError();

    void onCancel();
}
