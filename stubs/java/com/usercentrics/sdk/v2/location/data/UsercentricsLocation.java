// Stands in for the consent SDK's user location (com.usercentrics.sdk.v2.location.data.UsercentricsLocation).
package com.usercentrics.sdk.v2.location.data;

import java.util.Objects;

public final class UsercentricsLocation {
    public final String countryCode;
    public final String regionCode;

    public UsercentricsLocation(String countryCode, String regionCode) {
        this.countryCode = countryCode;
        this.regionCode = regionCode;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UsercentricsLocation)) {
            return false;
        }
        UsercentricsLocation other = (UsercentricsLocation) o;
        return Objects.equals(countryCode, other.countryCode) && Objects.equals(regionCode, other.regionCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(countryCode, regionCode);
    }

    @Override
    public String toString() {
        return "UsercentricsLocation(countryCode=" + countryCode + ", regionCode=" + regionCode + ")";
    }
}
