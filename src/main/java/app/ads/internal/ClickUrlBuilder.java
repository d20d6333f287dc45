package app.ads.internal;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an ad's click pings (ClickCallback): each click URL with the click token, or its failure
 * marker, as the "attok" query parameter.
 */
public class ClickUrlBuilder {
    public List<String> buildUrls(ComponentPair response, AdRequest2 ad, boolean impression, String prefix, String clickToken, List<String> urls) {
        List<String> built = new ArrayList<>();
        if (urls == null) {
            return built;
        }
        for (String url : urls) {
            built.add(Uri.parse(prefix + url).buildUpon().appendQueryParameter("attok", clickToken).build().toString());
        }
        return built;
    }
}
