package app.ads.internal;

/** The request input of one rewarded load: its AdSession2 and the publisher's custom data. */
public final class RewardedRequestHolder implements RequestInput {
    public AdSession2 session;
    public String customData;

    public RewardedRequestHolder(AdSession2 session) {
        this.session = session;
    }
}
