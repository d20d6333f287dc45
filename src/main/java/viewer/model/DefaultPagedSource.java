package viewer.model;

/**
 * Page source slot of the popup settings (ViewerDefaults.viewerConfig); nothing reads it yet.
 */
public class DefaultPagedSource {
}
