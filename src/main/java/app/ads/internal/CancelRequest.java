package app.ads.internal;

/**
 * The parcel UriService.cancelUploads (code 7) sends. No field of it is read or set anywhere, so
 * it holds none: only the object header is written.
 */
public final class CancelRequest extends FieldlessParcel {
}
