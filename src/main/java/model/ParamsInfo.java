package model;

/** A loaded page's request data and continuation token, with its params. */
public class ParamsInfo extends BaseSessionCallback {
    public RequestData requestData;
    public String token;
}
