// Stands in for com.usercentrics.sdk.v2.consent.data.DataTransferObject: the body of one consent
// save (obfuscated fields: a action, b consent mode, c settings id, d settings version, f
// controller id, e timestamp in milliseconds).
package com.usercentrics.sdk.v2.consent.data;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.Objects;

import seltenia.ConsentAction;
import seltenia.ConsentMode;

public final class DataTransferObject {
    public static final Companion Companion = new Companion();

    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final long e;
    public final String f;

    public DataTransferObject(String action, String mode, String settingsId, String settingsVersion, long timestamp, String controllerId) {
        this.a = action;
        this.b = mode;
        this.c = settingsId;
        this.d = settingsVersion;
        this.e = timestamp;
        this.f = controllerId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DataTransferObject)) {
            return false;
        }
        DataTransferObject o = (DataTransferObject) other;
        return e == o.e && Objects.equals(a, o.a) && Objects.equals(b, o.b) && Objects.equals(c, o.c)
                && Objects.equals(d, o.d) && Objects.equals(f, o.f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f);
    }

    public static final class Companion {
        /**
         * Builds the save body stamped with the current time. controllerId is the controller id
         * when it is a String; any other value (such as an empty list) means none.
         */
        public static DataTransferObject a(Companion companion, UsercentricsSettings settings, String settingsId, Object controllerId,
                                           ConsentAction action, ConsentMode mode) {
            return new DataTransferObject(action.name(), mode.name(), settingsId, settings != null ? settings.version : null,
                    System.currentTimeMillis(), controllerId instanceof String ? (String) controllerId : null);
        }
    }
}
