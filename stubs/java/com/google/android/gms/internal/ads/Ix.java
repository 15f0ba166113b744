// Stand-in for the ads SDK's obfuscated ad error.
package com.google.android.gms.internal.ads;

public class Ix {
    public Ix(String message, int code) {
    }
}
