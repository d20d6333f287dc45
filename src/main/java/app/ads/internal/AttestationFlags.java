package app.ads.internal;

/**
 * Flags enabling GMA attestation for clicks and impressions.
 */
public final class AttestationFlags {
    public static Setting<Boolean> clickAttestationFlag =
            Setting.ofBoolean("gads:gma_attestation:click:enable", false);

    public static Setting<Boolean> impressionAttestationFlag =
            Setting.ofBoolean("gads:gma_attestation:impression:enable", false);
}
