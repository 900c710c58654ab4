/*
 * Carries one email entry as three independent strings with plain getters and setters and no
 * checks. Priority is a String, so no numeric ordering is applied here, and any field left unset
 * stays null.
 */
package gov.va.vba.vadir.common.data;

public class EMailAddress {

	private String emailAddress;
	private String emailAddressPriority;
	private String emailSource;

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getEmailAddressPriority() {
		return emailAddressPriority;
	}

	public void setEmailAddressPriority(String emailAddressPriority) {
		this.emailAddressPriority = emailAddressPriority;
	}

	public String getEmailSource() {
		return emailSource;
	}

	public void setEmailSource(String emailSource) {
		this.emailSource = emailSource;
	}
}
