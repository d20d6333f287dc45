package app.ads.internal;

/**
 * Flags controlling CSI reporting.
 */
public final class CsiFlags {

  /**
   * A ratio of 0.05 is one in twenty.
   */
  public static Task<Double> csiReportingRatio =
      new Task<Double>("gads:csi_reporting_ratio", 0.05d, 3);

  public static Task<String> csiServer =
      Task.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");

  /**
   * Reporting stays off unless this flag is set to true.
   */
  public static Task<Boolean> csiEnabled =
      Task.ofBoolean("gads:enabled_sdk_csi", false);
}
