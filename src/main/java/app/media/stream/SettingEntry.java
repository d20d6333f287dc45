package app.media.stream;

/** One entry of a player response's list of tried sources. */
public class SettingEntry {
}
