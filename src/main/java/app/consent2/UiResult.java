/*
 * Base of the success and error UI results, with a shared companion.
 */
package app.consent2;

public abstract class UiResult {
    public static final UiResultCompanion Companion = new UiResultCompanion();
}
