/*
 * Two lookup tables keyed by the same negative error codes: one holds the constant name of each
 * code and the other holds its message. Both are filled together in the static block, so each
 * listed code has an entry in both tables.
 */
package app.assetpack.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Text and constant name of each asset pack error code.
 */
public final class ErrorCodeNames {
  /**
   * Messages and identifiers are separate maps that share their keys.
   */
  public static final Map<Integer, String> messages = new HashMap<>();
  public static final Map<Integer, String> identifiers = new HashMap<>();

  static {
    // Codes with no entry here, such as -8, -9 or anything from -16 to -99, give null from both
    // maps.
    put(-1, "APP_UNAVAILABLE", "The requesting app is unavailable.");
    put(-2, "PACK_UNAVAILABLE", "The requested asset pack isn't available.");
    put(-3, "INVALID_REQUEST", "The request is invalid.");
    put(-4, "DOWNLOAD_NOT_FOUND", "The requested download isn't found.");
    put(-5, "API_NOT_AVAILABLE", "The Asset Delivery API isn't available.");
    put(-6, "NETWORK_ERROR", "Network error. Unable to obtain the asset pack details.");
    put(-7, "ACCESS_DENIED", "Download not permitted under the current device circumstances.");
    put(-10, "INSUFFICIENT_STORAGE", "Asset pack download failed due to insufficient storage.");
    put(-11, "PLAY_STORE_NOT_FOUND", "The Play Store app is either not installed or not the official version.");
    put(-12, "NETWORK_UNRESTRICTED", "Returned if showCellularDataConfirmation is called but no asset packs are waiting for Wi-Fi.");
    put(-13, "APP_NOT_OWNED", "The app isn't owned by any user on this device.");
    put(-14, "CONFIRMATION_NOT_REQUIRED", "Returned if showConfirmationDialog is called but no asset packs require user confirmation.");
    put(-15, "UNRECOGNIZED_INSTALLATION", "The installed app version is not recognized.");
    put(-100, "INTERNAL_ERROR", "Unknown error downloading an asset pack.");
  }

  /**
   * Writes both maps in one step, so a code is always present in both tables or in neither.
   */
  private static void put(int code, String identifier, String message) {
    identifiers.put(code, identifier);
    messages.put(code, message);
  }
}
