// Stands in for protobuf-lite's ExtensionRegistryLite (obfuscated name t_2); no extensions are registered.
package com.google.protobuf;

public final class t_2 {
    private static final t_2 EMPTY = new t_2();

    private t_2() {
    }

    /** getEmptyRegistry */
    public static t_2 a() {
        return EMPTY;
    }
}
