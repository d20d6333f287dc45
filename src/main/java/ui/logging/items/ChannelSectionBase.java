/*
 * Subclasses CryptoBase without adding or overriding any member.
 */
package ui.logging.items;

import app.crypto2.CryptoBase;

public class ChannelSectionBase extends CryptoBase {
}
