package app.ads.internal;

/**
 * The offline ad's notification dialog owner (DialogCancelListener): its ping queue and the
 * reporter of the dialog's events (null: no events are reported).
 */
public class DialogHost {
    public final EventQueue eventQueue;
    public final UrlReporter eventConfig;

    public DialogHost(EventQueue eventQueue, UrlReporter eventConfig) {
        this.eventQueue = eventQueue;
        this.eventConfig = eventConfig;
    }
}
