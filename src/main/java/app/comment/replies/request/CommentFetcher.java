package app.comment.replies.request;

import java.util.Map;

import org.json.JSONObject;

/** Runs the requests behind the comment pages; each gives the answer's text or null. */
public interface CommentFetcher {
    String actionBrowse(String action, String params, JSONObject body);

    String getComment(String videoId, String extras, Map<String, String> token);
}
