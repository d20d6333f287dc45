/*
 * Deprecated AdViewState that adds text, rating and image fields for a native ad, all public and
 * mutable.
 */
package app.ads.mediation;

import java.util.List;

import app.ads.view.AdBase;

@Deprecated
public class ExtendedViewState
    extends AdViewState
{
    public String title;

    public AdBase.AdImage config;

    public String subtitle;

    public String body;

    public String buttonLabel;

    public double rating;

    public List<AdBase.AdImage> assets;

    public String callToActionText;
}
