// Stand-in for the ads SDK's obfuscated Callable-like banner loader.
package com.google.android.gms.internal.ads;

public interface Ew {
    Object b_4();
}
