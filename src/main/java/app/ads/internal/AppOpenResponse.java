package app.ads.internal;

/** The app-open ad's type that AppOpenSignal writes as "avo": 1 "p", 2 "l". */
public final class AppOpenResponse {
    public final int type;

    public AppOpenResponse(int type) {
        this.type = type;
    }
}
