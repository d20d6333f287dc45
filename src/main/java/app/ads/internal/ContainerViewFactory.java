package app.ads.internal;

import android.view.View;

/** The ad module's container view: its web view host's view (none without a web view). */
public final class ContainerViewFactory implements Factory<View> {
    public final DependencyFactory3 module;

    public ContainerViewFactory(DependencyFactory3 module) {
        this.module = module;
    }

    @Override
    public final View get() {
        return module.extras == null ? null : module.extras.getView();
    }
}
