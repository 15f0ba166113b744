/*
 * Data holder for consent state that ConsentManager serialises to and from JSON under the
 * ConsentCache key. @Keep keeps the class and its field names, so stored JSON still matches the
 * fields after code shrinking. Every field starts as an empty string, empty array or false, so a
 * fresh object has no nulls. The setters store whatever they are given, null included.
 */
package com.drarolix.control;

import androidx.annotation.Keep;

@Keep
public final class Consents
{
	/**
	 * Ids of the accepted services, in the order applyConsents found them.
	 */
	@Keep
	private String[] services = new String[0];

	/**
	 * Filled from the SDK's user location by the ConsentCallback ready modes.
	 */
	@Keep
	private String countryCode = "";

	/**
	 * True when any consent entry passed to applyConsents had EXPLICIT mode, accepted or not.
	 */
	@Keep
	private boolean explicitConsent;

	/**
	 * This and the three IABTCF fields below are refreshed from preferences by
	 * ConsentManager.getConsents.
	 */
	@Keep
	private String purposeConsents = "";

	@Keep
	private String purposeLegitimateInterests = "";

	@Keep
	private String vendorConsents = "";

	@Keep
	private String vendorLegitimateInterests = "";

	public final String getCountryCode()
	{
		return this.countryCode;
	}

	public final void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}

	public final boolean getExplicitConsent()
	{
		return this.explicitConsent;
	}

	public final void setExplicitConsent(boolean explicitConsent)
	{
		this.explicitConsent = explicitConsent;
	}

	public final String getPurposeConsents()
	{
		return this.purposeConsents;
	}

	public final void setPurposeConsents(String purposeConsents)
	{
		this.purposeConsents = purposeConsents;
	}

	public final String getPurposeLegitimateInterests()
	{
		return this.purposeLegitimateInterests;
	}

	public final void setPurposeLegitimateInterests(String purposeLegitimateInterests)
	{
		this.purposeLegitimateInterests = purposeLegitimateInterests;
	}

	public final String[] getServices()
	{
		return this.services;
	}

	public final void setServices(String[] services)
	{
		this.services = services;
	}

	public final String getVendorConsents()
	{
		return this.vendorConsents;
	}

	public final void setVendorConsents(String vendorConsents)
	{
		this.vendorConsents = vendorConsents;
	}

	public final String getVendorLegitimateInterests()
	{
		return this.vendorLegitimateInterests;
	}

	public final void setVendorLegitimateInterests(String vendorLegitimateInterests)
	{
		this.vendorLegitimateInterests = vendorLegitimateInterests;
	}
}
