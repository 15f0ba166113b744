// Stands in for the crash reporter's JsonStream.Streamable.
package com.bugsnag.android;

import java.io.IOException;

public interface Streamable {
    void toStream(JsonStream writer) throws IOException;
}
