package viewer.model;

/**
 * Page source slot of the popup settings (ViewerDefaults.viewerConfig); it holds nothing.
 */
public class DefaultPagedSource {
}
