/*
 * Holds one shared ConsentListMapper instance. The mapper's methods are static, so the instance
 * carries no state.
 */
package app.consent2;

public abstract class ConsentMapperHolder {
    public static final ConsentListMapper Companion = new ConsentListMapper();
}
