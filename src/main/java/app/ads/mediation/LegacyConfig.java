/*
 * Deprecated AdViewState subclass adding plain public fields for text, an image and an image list.
 */
package app.ads.mediation;

import java.util.List;

import app.ads.view.AdBase;

@Deprecated
public class LegacyConfig extends AdViewState
{
    public String url;
    public String description;
    public String name;
    public String label;
    public AdBase.AdImage config;
    public List<AdBase.AdImage> items;
}
