/*
 * Two consent modes, explicit or implicit, with one shared companion instance.
 */
package seltenia;

public enum ConsentMode {
   EXPLICIT,
   IMPLICIT;

   public static final ConsentModeCompanion Companion = new ConsentModeCompanion();

}
