package app.ads.internal;

/** The enabled states of the ad reports (EnabledStateChecker checks a wire number against them). */
public final class ConsentStatus {
    public enum State {
        UNKNOWN(0),
        ENABLED(1),
        DISABLED(2);

        public final int number;

        State(int number) {
            this.number = number;
        }
    }
}
