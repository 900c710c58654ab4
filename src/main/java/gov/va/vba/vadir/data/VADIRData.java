/*
 * Gathers one person's record: identity and vital fields plus lists of addresses, phones, email
 * entries and aliases built from the common data beans. It is a passive bean whose setters store
 * what they get and whose getters return those same objects. The returned lists are therefore the
 * caller's own lists, not copies, and edits made through either side are shared. Every field,
 * including each list, stays null until set, and the transformer tests pass records whose lists
 * are null, empty or hold several entries. Nothing here checks the ssn format or ties the death
 * fields together.
 */
package gov.va.vba.vadir.data;

import gov.va.vba.vadir.common.data.Address;
import gov.va.vba.vadir.common.data.EMailAddress;
import gov.va.vba.vadir.common.data.NameAlias;
import gov.va.vba.vadir.common.data.Phone;

import java.util.Date;
import java.util.List;

public class VADIRData {

	private String dodEdiPnId;
	private String cadency;
	private Date dateOfBirth;
	/**
	 * deathDate and deathIndicator are set independently, so a record can carry the indicator with
	 * no date, or the reverse.
	 */
	private Date deathDate;
	private String deathIndicator;
	private String firstName;
	private String gender;
	private String lastName;
	private String middleName;
	private String ssn;
	/**
	 * The record can hold several addresses, but the contact-info test expects only the first
	 * entry to be reported.
	 */
	private List<Address> address;
	private List<Phone> phone;
	private List<EMailAddress> emailAddress;
	private List<NameAlias> alias;

	public String getDodEdiPnId() {
		return dodEdiPnId;
	}

	public void setDodEdiPnId(String dodEdiPnId) {
		this.dodEdiPnId = dodEdiPnId;
	}

	public String getCadency() {
		return cadency;
	}

	public void setCadency(String cadency) {
		this.cadency = cadency;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public Date getDeathDate() {
		return deathDate;
	}

	public void setDeathDate(Date deathDate) {
		this.deathDate = deathDate;
	}

	public String getDeathIndicator() {
		return deathIndicator;
	}

	public void setDeathIndicator(String deathIndicator) {
		this.deathIndicator = deathIndicator;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public List<Address> getAddress() {
		return address;
	}

	public void setAddress(List<Address> address) {
		this.address = address;
	}

	public List<Phone> getPhone() {
		return phone;
	}

	public void setPhone(List<Phone> phone) {
		this.phone = phone;
	}

	public List<EMailAddress> getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(List<EMailAddress> emailAddress) {
		this.emailAddress = emailAddress;
	}

	public List<NameAlias> getAlias() {
		return alias;
	}

	public void setAlias(List<NameAlias> alias) {
		this.alias = alias;
	}
}
