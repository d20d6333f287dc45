package app.ads.internal;

/**
 * Flags enabling GMA attestation for clicks and impressions.
 */
public final class AttestationFlags {
    public static Task<Boolean> clickAttestationFlag =
            Task.define("gads:gma_attestation:click:enable", false);

    public static Task<Boolean> impressionAttestationFlag =
            Task.define("gads:gma_attestation:impression:enable", false);
}
