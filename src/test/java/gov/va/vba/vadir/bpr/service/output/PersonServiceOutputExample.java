/*
 * Runs as a standalone program that fills two VADIRData records and passes both through the two
 * PersonServiceOutputTransformer methods. It writes each response to standard output as indented
 * XML. The first record carries one of every nested item, while the second sets no lists and only
 * death details, so the output shows how each transform handles a sparse record. Nothing is
 * asserted; the program exists for reading the generated XML.
 */
package gov.va.vba.vadir.bpr.service.output;

import gov.va.vba.vadir.common.data.Address;
import gov.va.vba.vadir.common.data.EMailAddress;
import gov.va.vba.vadir.common.data.NameAlias;
import gov.va.vba.vadir.common.data.Phone;
import gov.va.vba.vadir.data.VADIRData;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Builds two VADIR records, transforms them into both PersonService responses and prints them as
 * XML. Run with: mvn -B -q test-compile exec:java
 */
public class PersonServiceOutputExample {

	public static void main(String[] args) throws Exception {
		VADIRData first = person("1012345678", "JANE", "DOE", "111223333");
		// GregorianCalendar months are zero-based, so month index 6 here is July, and the
		// resulting Date is local midnight of that day.
		first.setDateOfBirth(new GregorianCalendar(1975, 6, 4).getTime());
		Address address = new Address();
		address.setAddressLine1("810 Vermont Ave NW");
		address.setCity("Washington");
		address.setState("DC");
		address.setZipCode("20420");
		address.setCountryCode("US");
		address.setEffectiveDate(new GregorianCalendar(2015, 0, 1).getTime());
		first.setAddress(Arrays.asList(address));
		Phone phone = new Phone();
		phone.setPhoneNumber("2025550100");
		phone.setPhoneType("HOME");
		first.setPhone(Arrays.asList(phone));
		EMailAddress email = new EMailAddress();
		email.setEmailAddress("jane.doe@example.com");
		email.setEmailAddressPriority("1");
		email.setEmailSource("DMDC");
		first.setEmailAddress(Arrays.asList(email));
		NameAlias alias = new NameAlias();
		alias.setFirstName("JANE");
		alias.setLastName("SMITH");
		alias.setEffectiveDate(new GregorianCalendar(1999, 5, 12).getTime());
		first.setAlias(Arrays.asList(alias));

		VADIRData second = person("1098765432", "JOHN", "ROE", "444556666");
		// The second record leaves its address, phone, email and alias lists null, which exercises
		// the null-list path of both transforms.
		second.setDeathDate(new GregorianCalendar(2020, 10, 30).getTime());
		second.setDeathIndicator("Y");

		List<VADIRData> records = Arrays.asList(first, second);
		// Both transforms receive the same list, so the contact-info output can be compared with
		// the search output for the same records.
		print(PersonServiceOutputTransformer.transformGetContactInfoOutput(records));
		print(PersonServiceOutputTransformer.transformFindPeopleOutput(records));
	}

	/**
	 * Sets only the identity and name fields that both records need; callers add everything else
	 * afterwards.
	 */
	private static VADIRData person(String id, String firstName, String lastName, String ssn) {
		VADIRData record = new VADIRData();
		record.setDodEdiPnId(id);
		record.setFirstName(firstName);
		record.setLastName(lastName);
		record.setSsn(ssn);
		return record;
	}

	private static void print(Object response) throws Exception {
		// A new JAXBContext is built from the response's runtime class on each call, so either
		// response type can be printed without listing it in advance.
		Marshaller marshaller = JAXBContext.newInstance(response.getClass()).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		marshaller.marshal(response, System.out);
		// Ends the document with a newline so that the two XML outputs do not run together.
		System.out.println();
	}
}
