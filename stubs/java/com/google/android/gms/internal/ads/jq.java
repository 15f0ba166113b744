// Stand-in for the ads SDK's obfuscated JavaScript session service (b: the session registry).
package com.google.android.gms.internal.ads;

import app.sessions.SessionRegistry;

public class jq {
    public final Object b = new SessionRegistry();
}
