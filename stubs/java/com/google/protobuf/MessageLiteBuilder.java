// Stands in for protobuf-lite's MessageLite.Builder.
package com.google.protobuf;

import java.io.IOException;

public abstract class MessageLiteBuilder {
    /** Reads fields from input until its end or an end-group tag. */
    public abstract MessageLiteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException;

    public abstract MessageLite build();
}
