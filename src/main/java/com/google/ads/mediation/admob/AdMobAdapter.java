package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

/** The default mediation adapter; its class name keys the AdMob network extras of a request. */
public final class AdMobAdapter extends AbstractAdViewAdapter {
}
