package app.ads.internal;

/** The loader slot of a RewardedAdComponent (ContextBoundProvider2); declares no members. */
public class RewardedAdLoader2 {
}
