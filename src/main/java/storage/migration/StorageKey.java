/*
 * Names for storage entries: each constant holds the exact key string it is stored under, read
 * through storageKey.
 */
package storage.migration;

public enum StorageKey {
    CACHE_KEY("uc_cache"),
    CCPA_TIMESTAMP("uc_ccpa"),
    CMP_ID("CMP-ID"),
    CONSENTS_BUFFER("uc_consents_buffer"),
    SESSION_TIMESTAMP("uc_session_timestamp"),
    SETTINGS("uc_settings"),
    TCF("uc_tcf"),
    SESSION_BUFFER("uc_session_buffer"),
    USER_INTERACTION("uc_user_interaction");


    public final String storageKey;

    StorageKey(String storageKey) {
        this.storageKey = storageKey;
    }
}
