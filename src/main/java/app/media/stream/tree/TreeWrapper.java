package app.media.stream.tree;

/** One comment page as a tree; root holds the page's entries. */
public class TreeWrapper {
    public TreeNode root = new TreeNode();
}
