package app.ads.internal;

/** The loader slot of a RewardedAdComponent (ContextBoundProvider2); no caller reads a member. */
public class RewardedAdLoader2 {
}
