/*
 * Checks the two PersonServiceOutputTransformer methods against hand-built VADIRData records. The
 * contact-info test shows that only the first record becomes a ContactInfo, carrying its first
 * address and every phone and email entry. It also shows that three inputs yield no return
 * element: a lone record with an empty address list, an empty list and a null list. The search
 * test shows that every record becomes a Person and that dates move from zero-based Date months to
 * one-based XML months. It also shows that unset dates give null while an unset alias list gives
 * an empty list.
 */
package gov.va.vba.vadir.bpr.service.output;

import static org.junit.Assert.*;

import gov.va.schema.person.ContactInfo;
import gov.va.schema.person.Person;
import gov.va.schema.personservice.SearchResults;
import gov.va.vba.vadir.common.data.Address;
import gov.va.vba.vadir.common.data.EMailAddress;
import gov.va.vba.vadir.common.data.NameAlias;
import gov.va.vba.vadir.common.data.Phone;
import gov.va.vba.vadir.data.VADIRData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class PersonServiceOutputTransformerTest {

	/**
	 * Every helper address shares the same zip code and effective date, so only the city tells
	 * them apart in assertions.
	 */
	private static Address address(String city) {
		Address address = new Address();
		address.setCity(city);
		address.setZipCode("20420");
		address.setEffectiveDate(new GregorianCalendar(2010, 0, 2).getTime());
		return address;
	}

	private static Phone phone(String number) {
		Phone phone = new Phone();
		phone.setPhoneNumber(number);
		phone.setPhoneType("HOME");
		return phone;
	}

	private static VADIRData record(String id) {
		VADIRData record = new VADIRData();
		record.setDodEdiPnId(id);
		// The first name is derived from the id, so record "1" gets first name "F1", which lets
		// the search test check the name mapping without extra setup.
		record.setFirstName("F" + id);
		return record;
	}

	@Test
	public void contactInfoOfFirstRecord() {
		VADIRData first = record("1");
		first.setAddress(Arrays.asList(address("Austin"), address("Boston")));
		first.setPhone(Arrays.asList(phone("111"), phone("222")));
		EMailAddress email = new EMailAddress();
		email.setEmailAddress("a@b.c");
		email.setEmailSource("VADIR");
		first.setEmailAddress(Arrays.asList(email));
		// This record has a phone of its own, but phone 333 must not appear in the result, because
		// only the first record is reported.
		VADIRData second = record("2");
		second.setPhone(Arrays.asList(phone("333")));

		List<ContactInfo> infos = PersonServiceOutputTransformer
				.transformGetContactInfoOutput(Arrays.asList(first, second)).getGetContactInfoReturn().getContactInfo();
		// A single ContactInfo is expected even though two records were passed in.
		assertEquals(1, infos.size());
		ContactInfo info = infos.get(0);
		assertEquals("1", info.getVaId());
		// Austin is the first of the two addresses, so the first entry is the one kept.
		assertEquals("Austin", info.getAddress().getCity());
		assertEquals("20420", info.getAddress().getZipcode());
		assertEquals(2010, info.getAddress().getEffectiveDate().getYear());
		assertEquals(2, info.getPhone().size());
		// Both phones are kept in their original order, so the second entry is 222.
		assertEquals("222", info.getPhone().get(1).getPhoneNumber());
		assertEquals("a@b.c", info.getEmail().get(0).getEmailAddress());
		assertEquals("VADIR", info.getEmail().get(0).getEmailSource());

		VADIRData empty = record("3");
		empty.setAddress(new ArrayList<Address>());
		// This record has an empty address list and no phones or email, and the transformer is
		// expected to produce no return element for it.
		assertNull(PersonServiceOutputTransformer.transformGetContactInfoOutput(Arrays.asList(empty)).getGetContactInfoReturn());
		assertNull(PersonServiceOutputTransformer.transformGetContactInfoOutput(Collections.<VADIRData>emptyList()).getGetContactInfoReturn());
		assertNull(PersonServiceOutputTransformer.transformGetContactInfoOutput(null).getGetContactInfoReturn());
	}

	@Test
	public void findPeople() {
		VADIRData first = record("1");
		first.setSsn("123456789");
		first.setGender("F");
		first.setDeathIndicator("N");
		first.setDateOfBirth(new GregorianCalendar(1970, 4, 6).getTime());
		NameAlias alias = new NameAlias();
		alias.setFirstName("Al");
		alias.setLastName("Ias");
		alias.setEffectiveDate(new GregorianCalendar(2000, 1, 3).getTime());
		first.setAlias(Arrays.asList(alias));
		VADIRData second = record("2");

		SearchResults results = PersonServiceOutputTransformer
				.transformFindPeopleOutput(Arrays.asList(first, second)).getFindPeopleByCriteriaReturn();
		assertEquals(2, results.getAvailableCount());
		Person person = results.getResults().getPerson().get(0);
		assertEquals("1", person.getVaId());
		assertEquals("F1", person.getFirstName());
		assertEquals("123456789", person.getSocialSecurityNumber());
		assertEquals("F", person.getGender());
		assertEquals("N", person.getDeathInd());
		// Month index 4 in the GregorianCalendar above is May, which XML calendars number as 5.
		assertEquals(5, person.getDateOfBirth().getMonth());
		assertNull(person.getDateOfDeath());
		assertEquals("Ias", person.getAlias().get(0).getLastName());
		// XMLGregorianCalendar.getDay is the day of the month, so day 3 from the alias date
		// carries through unchanged.
		assertEquals(3, person.getAlias().get(0).getEffectiveDate().getDay());
		Person other = results.getResults().getPerson().get(1);
		assertEquals("2", other.getVaId());
		assertNull(other.getDateOfBirth());
		// A record with no alias list yields an empty alias list on the Person, not null.
		assertTrue(other.getAlias().isEmpty());

		assertNull(PersonServiceOutputTransformer.transformFindPeopleOutput(null).getFindPeopleByCriteriaReturn());
		assertNull(PersonServiceOutputTransformer.transformFindPeopleOutput(Collections.<VADIRData>emptyList()).getFindPeopleByCriteriaReturn());
	}
}
