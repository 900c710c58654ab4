/*
 * Records one alternate first and last name with the Date it took effect, as a bean whose setters
 * store values unchanged, including the Date reference, and whose unset fields stay null.
 */
package gov.va.vba.vadir.common.data;

import java.util.Date;

public class NameAlias {

	private String firstName;
	private String lastName;
	private Date effectiveDate;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
}
