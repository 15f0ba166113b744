// Stands in for com.usercentrics.sdk.services.deviceStorage.models.StorageTCF: the stored TCF data
// (a the TC string, c the additional-consent string, b the vendors map).
package com.usercentrics.sdk.services.deviceStorage.models;

import java.util.Map;

public final class StorageTCF {
    public final String a;
    public final String c;
    public final Map b;

    public StorageTCF(String tcString, String acString, Map vendors) {
        this.a = tcString;
        this.c = acString;
        this.b = vendors;
    }
}
