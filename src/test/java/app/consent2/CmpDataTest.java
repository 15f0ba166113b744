/*
 * Adds two CmpData built from identical arguments, with null in the third slot, to a HashSet and
 * expects one element. This means equals and hashCode must agree when that slot is null.
 */
package app.consent2;

import static org.junit.Assert.assertEquals;

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import variants.ConsentVariant;

/** The SDK's CMP data, which may come without legal-basis texts, in a hash set. */
public class CmpDataTest {

    @Test
    public void dataWithoutLegalBasisTextsHashesLikeItsEqual() {
        UsercentricsSettings settings = new UsercentricsSettings("id", "1.0", "en");
        UsercentricsLocation location = new UsercentricsLocation("DE", "");
        Set<CmpData> set = new HashSet<>();
        // Both entries share the same settings and location instances.
        set.add(new CmpData(settings, List.of(), null, ConsentVariant.DEFAULT, location));
        set.add(new CmpData(settings, List.of(), null, ConsentVariant.DEFAULT, location));
        assertEquals(1, set.size());
    }
}
