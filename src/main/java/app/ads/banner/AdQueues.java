package app.ads.banner;

import java.util.ArrayList;
import java.util.Collection;

/** Loaded ad views of one type: ready to show, and shown. */
public class AdQueues {
    public final Collection<ViewHolder> readyQueue = new ArrayList<>();
    public final Collection<ViewHolder> loadedAds = new ArrayList<>();
}
