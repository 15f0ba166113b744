// Stand-in for the ads SDK's obfuscated ad core interface (n1: report a failure).
package com.google.android.gms.internal.ads;

public interface IC {
    void n1(Ix error);
}
