/*
 * Declares three static settings, each keyed by name with a default value, that govern CSI
 * reporting: a reporting ratio defaulting to 0.05, a server address, and an on/off switch
 * defaulting to false.
 */
package app.ads.internal;

/**
 * Flags controlling CSI reporting.
 */
public final class CsiFlags {

  public static Setting<Double> csiReportingRatio =
      new Setting<Double>("gads:csi_reporting_ratio", 0.05d);

  public static Setting<String> csiServer =
      Setting.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");

  public static Setting<Boolean> csiEnabled =
      Setting.ofBoolean("gads:enabled_sdk_csi", false);
}
