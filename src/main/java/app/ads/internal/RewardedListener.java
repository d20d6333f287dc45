package app.ads.internal;

/**
 * The listener a rewarded ad loader hands its request module (and the rewarded tracker/view host
 * factories); no caller in the tree calls a member of it.
 */
public interface RewardedListener {
}
