package app.media.stream.tree;

import java.util.LinkedList;

import org.json.JSONObject;

/** A node of a comment page: its entries in order, the page's settings and its raw JSON. */
public class TreeNode {
    public LinkedList<NodeValue> children = new LinkedList<>();
    public NodeKeyA config;
    public JSONObject json;
}
