// Stands in for kotlin.Unit under an invented name (kotlin.Unit is final, so this is a class of
// its own with one instance).
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
