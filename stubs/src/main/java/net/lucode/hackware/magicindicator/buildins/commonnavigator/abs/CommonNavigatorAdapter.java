package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MagicIndicator's title source (net.lucode.hackware): count, title views and indicator. */
public abstract class CommonNavigatorAdapter {
    private final List<Runnable> observers = new ArrayList<>();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** The navigator builds its titles again. */
    public void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    /**
     * Observers here are Runnables; MagicIndicator's adapter takes DataSetObserver objects through
     * registerDataSetObserver.
     */
    public void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    public void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }
}
