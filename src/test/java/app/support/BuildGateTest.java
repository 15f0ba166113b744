/*
 * Checks FeatureFlags.instance against the tags in BuildTagSets.allowedTags and the build type set
 * through ShadowBuild. The feature is off by default. "WEB_MESSAGE_ARRAY_BUFFER:dev" turns it on
 * for a userdebug build but not for a user build, while the plain tag turns it on for user builds
 * too. The shared tag set is cleared in finally so later tests start empty.
 */
package app.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class BuildGateTest {
    @Test
    public void aFeatureIsOnWhenTheWebViewListsItAndItsDevTagCountsOnlyOnDebugBuilds() {
        // With an empty tag set the feature is off.
        assertFalse(FeatureFlags.instance.isEnabled());
        BuildTagSets.allowedTags.add("WEB_MESSAGE_ARRAY_BUFFER:dev");
        try {
            ShadowBuild.setType("user");
            assertFalse(FeatureFlags.instance.isEnabled());
            ShadowBuild.setType("userdebug");
            assertTrue(FeatureFlags.instance.isEnabled());
            // With the plain tag added as well, the user build also counts as enabled.
            BuildTagSets.allowedTags.add("WEB_MESSAGE_ARRAY_BUFFER");
            ShadowBuild.setType("user");
            assertTrue(FeatureFlags.instance.isEnabled());
        } finally {
            BuildTagSets.allowedTags.clear();
        }
    }
}
