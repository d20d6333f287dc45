/*
 * Wraps an extras Bundle; the owner argument is accepted but not kept.
 */
package app.ads.mediation;

import android.os.Bundle;

import app.ads.AdRequestOwner;

public class BundleHolder
{
    public final Bundle bundle;

    public BundleHolder(AdRequestOwner owner,
                        Bundle extras)
    {
        // Keeps the caller's Bundle reference rather than a copy, so changes made through either
        // reference are shared.
        this.bundle = extras;
    }
}
