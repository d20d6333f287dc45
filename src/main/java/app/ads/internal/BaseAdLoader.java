package app.ads.internal;

import android.view.View;
import android.view.ViewGroup;

/** A loaded view ad (ExecutorAdLoader): its view, template and ad choices, and how it loads and fills a container. */
public abstract class BaseAdLoader extends ViewAdBase {
    public BaseAdLoader(DependencyHolder dependencies) {
        super(dependencies);
    }

    public abstract View getView();

    public abstract ViewSize getTemplate();

    public abstract VideoController getAdData();

    public abstract int getPriority();

    public abstract void loadAd();

    public abstract void populateView(ViewGroup viewGroup, AdListener2 adSize);

    public abstract ViewSize getAdChoices();
}
