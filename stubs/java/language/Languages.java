// Stands in for the consent SDK's table of languages its layers support (upper-case ISO codes).
package language;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class Languages {
    public static final Set SUPPORTED = new LinkedHashSet(Arrays.asList(
            "AR", "BG", "BS", "CA", "CS", "CY", "DA", "DE", "EL", "EN", "ES", "ET", "FA", "FI", "FR", "GA", "GL",
            "HE", "HI", "HR", "HU", "HY", "ID", "IS", "IT", "JA", "KA", "KO", "LT", "LV", "MK", "MS", "MT", "NB",
            "NL", "NN", "NO", "PL", "PT", "PT_BR", "RO", "RU", "SK", "SL", "SQ", "SR", "SR_LATN", "SV", "TH", "TR",
            "UK", "UR", "VI", "ZH", "ZH_HANT"));

    /** A region variant ("DE-AT", "PT_BR") resolves to its supported code, else to its base language; null if neither. */
    public static String lookup(String code) {
        String normalized = code.toUpperCase(Locale.ROOT).replace('-', '_');
        if (SUPPORTED.contains(normalized)) {
            return normalized;
        }
        int cut = normalized.indexOf('_');
        if (cut > 0 && SUPPORTED.contains(normalized.substring(0, cut))) {
            return normalized.substring(0, cut);
        }
        return null;
    }
}
