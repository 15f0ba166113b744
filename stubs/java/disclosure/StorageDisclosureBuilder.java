// Stands in for the consent SDK's builder of the device-storage detail row of a vendor or service.
package disclosure;

import java.util.ArrayList;
import java.util.List;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosure;

import predefined.PredefinedUIPlainText;
import predefined.PredefinedUIStorageLabels;
import predefined.PredefinedUIUrlItem;
import storage.StorageDisclosure;

public final class StorageDisclosureBuilder {
    private final StorageDisclosure disclosure;
    private final boolean isService;

    public StorageDisclosureBuilder(StorageDisclosure disclosure, boolean isService) {
        this.disclosure = disclosure;
        this.isService = isService;
    }

    /** The row "title: line; line; ..." (max age, cookie refresh, non-cookie storage, disclosure link, listed items); null if nothing is known. */
    public PredefinedUIUrlItem build() {
        PredefinedUIStorageLabels labels = disclosure.labels;
        List<String> lines = new ArrayList<>();
        if (disclosure.maxAgeSeconds != null && !Boolean.FALSE.equals(disclosure.usesCookies)) {
            lines.add(labels.maxAge + ": " + disclosure.maxAgeSeconds + " s");
        }
        if (Boolean.TRUE.equals(disclosure.cookieRefresh)) {
            lines.add(labels.cookieRefresh);
        }
        if (Boolean.TRUE.equals(disclosure.usesNonCookieAccess)) {
            lines.add(labels.nonCookieStorage);
        }
        if (disclosure.disclosureUrl != null && !disclosure.disclosureUrl.trim().isEmpty()) {
            lines.add(labels.disclosureLink + ": " + disclosure.disclosureUrl);
        }
        if (isService && disclosure.disclosures != null) {
            for (Object item : disclosure.disclosures.disclosures) {
                ConsentDisclosure entry = (ConsentDisclosure) item;
                lines.add(entry.identifier + (entry.maxAgeSeconds != null ? " (" + entry.maxAgeSeconds + " s)" : ""));
            }
        }
        if (lines.isEmpty()) {
            return null;
        }
        return new PredefinedUIUrlItem(labels.title, new PredefinedUIPlainText(String.join("; ", lines)));
    }
}
