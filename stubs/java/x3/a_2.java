// Stands in for the consent SDK's wrapper of the Adjust SDK (R8 name). Adjust is not part of this
// app, so nothing is applied: every call answers false.
package x3;

public class a_2 {
    public static final String ADJUST_CLASS = "com.adjust.sdk.Adjust";

    private static boolean present() {
        try {
            Class.forName(ADJUST_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Granular TCF signal. */
    public boolean E(v3.c_2 granular) {
        return present();
    }

    /** Adjust's own consent. */
    public boolean C(boolean consent) {
        return present();
    }

    /** A partner's consent through Adjust. */
    public boolean D(String partner, boolean consent) {
        return present();
    }
}
