package app.request;

/** The client's identity for signed page requests: visitor data, client version and page id. */
public class ClientIdentity {
    public String visitorData;
    public String clientVersion;
    public String pageId;
    /** The signed-in client's token; null while nobody is signed in. */
    public String token;

    public String getVisitorData() {
        return visitorData;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getPageId() {
        return pageId;
    }

    public String fetchToken() {
        return token;
    }
}
