package app.measurement;

public final class StorageSyncTask extends DelayedPoster {
    public final SessionState owner;

    @Override
    public final void execute() {
        SessionState sessionState = this.owner;
        sessionState.storage.requireInitialized();
        sessionState.update(false, false, sessionState.storage.config.settings.getAppInstanceId());
        sessionState.storage.getWriter().writeKey(sessionState.storage.config.settings.getAppInstanceId());
    }

    public StorageSyncTask(SessionState sessionState, AppComponent2 appComponent) {
        super(appComponent);
        this.owner = sessionState;
    }
}
