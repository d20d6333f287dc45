package app.ads.internal;

abstract public class BaseRequestHandler implements RequestHandler<Request> {
}
