// Stand-in for the ads SDK's obfuscated ad error (message and code).
package com.google.android.gms.internal.ads;

public class Ix {
    public final String message;
    public final int code;

    public Ix(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
