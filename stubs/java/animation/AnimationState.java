// Stands in for a material animation state entry handed to a sheet settler.
package animation;

public final class AnimationState {
    public float value;
}
