// Stands in for protobuf-lite's ExtensionRegistryLite; no extensions are registered.
package com.google.protobuf;

public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    private ExtensionRegistryLite() {
    }

    /**
     * Only this empty registry exists here, whereas protobuf-lite also offers newInstance() and
     * add() for registering extensions.
     */
    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
