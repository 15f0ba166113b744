// Stand-in for the consent SDK's second-layer detail row (base of the titled section, link and
// decision-date rows).
package app.consent.ui;

public abstract class DetailItem {
}
