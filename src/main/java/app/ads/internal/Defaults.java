/*
 * Holds one shared RewardedProvider, created when the class is first loaded.
 */
package app.ads.internal;

public final class Defaults {
    public static final RewardedProvider rewardedProvider = new RewardedProvider();
}
