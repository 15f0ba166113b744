// Stands in for protobuf-lite's MessageLite.Builder (obfuscated name A_2).
package com.google.protobuf;

import java.io.IOException;

public abstract class A_2 {
    /** mergeFrom: reads fields from input until its end or an end-group tag. */
    public abstract A_2 d(m_2 input, t_2 registry) throws IOException;

    /** build */
    public abstract F b();
}
