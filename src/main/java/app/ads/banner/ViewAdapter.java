package app.ads.banner;

/** The ad behind a shown view. */
public interface ViewAdapter {
    void resetIfPending();
}
