/*
 * Gates each feature on a build tag. Every gate constructed is added to the static instances set.
 * A gate is enabled when its tag is in the allowed set. On eng or userdebug builds, the tag with
 * ":dev" appended also enables it. Subclasses decide isAvailable on their own.
 */
package app.support;

import android.os.Build;

import java.util.HashSet;

public abstract class BuildGate implements Gate {

    public static final HashSet instances = new HashSet();
    public final String key;
    public final String tag;

    public BuildGate(String key, String tag) {
        this.key = key;
        this.tag = tag;
        instances.add(this);
    }

    public boolean isEnabled() {
        HashSet hashSet = BuildTagSets.allowedTags;
        String str = this.tag;
        if (!hashSet.contains(str)) {
            String str2 = Build.TYPE;
            // Development tags only count on eng and userdebug builds.
            if (!"eng".equals(str2) && !"userdebug".equals(str2)) {
                return false;
            }
            // Example: tag "x" missing from the set still passes on a userdebug build if "x:dev"
            // is present.
            if (!hashSet.contains(str.concat(":dev"))) {
                return false;
            }
        }
        return true;
    }

    public abstract boolean isAvailable();
}
