/*
 * Five US state privacy laws that the code can tell apart.
 */
package seltenia;

public enum UsPrivacyLaw {
   CPRA,
   VCDPA,
   CPA,
   CTDPA,
   UCPA;
}
