// Stands in for a consent SDK data class of three attributes, with the Kotlin copy$default form:
// bits of mask mark the arguments that keep the source's value.
package attributes;

import java.util.Objects;

public final class Attributes {
    public final int a;
    public final Object b;
    public final Boolean c;

    public Attributes(int a, Object b, Boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static Attributes copy(Attributes src, int a, Object b, Boolean c, int mask) {
        if ((mask & 1) != 0) {
            a = src.a;
        }
        if ((mask & 2) != 0) {
            b = src.b;
        }
        // Bit 4 is never checked, so c always comes from the argument, while Kotlin's copy$default
        // would take src.c.
        return new Attributes(a, b, c);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attributes)) {
            return false;
        }
        Attributes o = (Attributes) other;
        return a == o.a && Objects.equals(b, o.b) && Objects.equals(c, o.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
