// Stands in for the crash reporter's JsonStream.Streamable (obfuscated name k0_2).
package com.bugsnag.android;

import java.io.IOException;

public interface k0_2 {
    void toStream(l0_2 writer) throws IOException;
}
