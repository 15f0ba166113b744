/*
 * Builds the allowed build-tag set once, from FeatureTags.getAll(), when the class initializes.
 */
package app.support;

import app.features.FeatureTags;

import java.util.Arrays;
import java.util.HashSet;

public abstract class BuildTagSets {

    public static final HashSet allowedTags = new HashSet(Arrays.asList(FeatureTags.getAll()));
}
