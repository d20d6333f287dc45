package app.ads.internal;

/**
 * The base of an ad component that also builds its ad's view model (ViewModelComponent): what
 * AdComponentBase hands out, plus the view model.
 */
public abstract class ViewModelComponentBase extends AdComponentBase {
    public abstract AdViewModel buildViewModel();
}
