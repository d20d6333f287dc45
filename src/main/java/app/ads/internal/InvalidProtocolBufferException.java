/*
 * Creates the parse errors raised while reading protocol message bytes. Each static method returns
 * a new exception with a fixed message and does not throw it, so the caller must write throw
 * itself.
 */
package app.ads.internal;

import app.measurement2.DecodeException;

/**
 * Thrown when the protocol message bytes being read are malformed or cut short.
 */
public class InvalidProtocolBufferException extends DecodeException {
    /**
     * The message goes unchanged to DecodeException, so code that catches DecodeException also
     * catches these.
     */
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    /**
     * Used when a length prefix in front of a string or nested message reads as below zero.
     */
    public static InvalidProtocolBufferException negativeSize() {
        return new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /**
     * Used when a variable-length integer does not end where it should.
     */
    public static InvalidProtocolBufferException malformedVarint() {
        return new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    /**
     * Used when a tag of zero is read.
     */
    public static InvalidProtocolBufferException invalidTag() {
        return new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
    }

    /**
     * Used when a group's closing tag is not the one its opening tag called for.
     */
    public static InvalidProtocolBufferException invalidEndTag() {
        return new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
    }

    public static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
    }
}
