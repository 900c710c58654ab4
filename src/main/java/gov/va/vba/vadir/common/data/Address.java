/*
 * Holds one postal address as a plain mutable bean. Every field starts null, and each setter
 * stores its argument as given, with no validation, trimming or defaulting. The effectiveDate Date
 * is kept by reference, so a caller that later changes that Date object changes this address too.
 * Instances are gathered in lists on VADIRData, and the transformer tests read them back from
 * there.
 */
package gov.va.vba.vadir.common.data;

import java.util.Date;

public class Address {

	private String addressLine1;
	private String addressLine2;
	private String city;
	private String countryCode;
	private Date effectiveDate;
	private String state;
	private String zipCode;
	private String zipCodeExtension;

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getZipCodeExtension() {
		return zipCodeExtension;
	}

	public void setZipCodeExtension(String zipCodeExtension) {
		this.zipCodeExtension = zipCodeExtension;
	}
}
