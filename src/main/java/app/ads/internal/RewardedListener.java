package app.ads.internal;

/**
 * The listener a rewarded ad loader hands its request module (and the rewarded tracker/view host
 * factories). Declares no members.
 */
public interface RewardedListener {
}
