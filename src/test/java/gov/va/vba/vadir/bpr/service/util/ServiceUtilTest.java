/*
 * Exercises the static helpers in ServiceUtil. They read the user name from a WS-Security SOAP
 * header and find the servlet request through the Spring-WS transport context. They also convert
 * between text, XML calendars and Date, parse numbers without throwing, and build a comma-joined
 * search-criteria string. Each test stands alone, except that the transport context is
 * thread-bound state, which clearContext resets after every test.
 */
package gov.va.vba.vadir.bpr.service.util;

import static org.junit.Assert.*;

import gov.va.schema.personservice.SearchCriteria;

import java.io.ByteArrayInputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPHeader;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.ws.transport.context.DefaultTransportContext;
import org.springframework.ws.transport.context.TransportContextHolder;
import org.springframework.ws.transport.http.HttpServletConnection;

public class ServiceUtilTest {

	/**
	 * Wraps the given header XML in a full SOAP 1.1 envelope that declares the wsse prefix, then
	 * parses it with SAAJ so the helper receives a real SOAPHeader.
	 */
	private static SOAPHeader header(String content) throws Exception {
		String xml = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n"
				+ "  xmlns:wsse=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd\">\n"
				+ "  <soapenv:Header>\n" + content + "  </soapenv:Header>\n"
				+ "  <soapenv:Body/>\n</soapenv:Envelope>";
		return MessageFactory.newInstance().createMessage(new MimeHeaders(),
				new ByteArrayInputStream(xml.getBytes("UTF-8"))).getSOAPHeader();
	}

	@Test
	public void userNameFromHeader() throws Exception {
		assertEquals("jdoe", ServiceUtil.getUserNameFromHeader(header(
				"    <wsse:Security>\n      <wsse:UsernameToken>\n"
				+ "        <wsse:Username>jdoe</wsse:Username>\n"
				+ "      </wsse:UsernameToken>\n    </wsse:Security>\n")));
		// With no Security element present, the user name comes back as an empty string, not null.
		assertEquals("", ServiceUtil.getUserNameFromHeader(header("    <other>x</other>\n")));
		// This is the same token with no whitespace between elements, so the lookup must not
		// depend on text nodes or indentation.
		assertEquals("jdoe", ServiceUtil.getUserNameFromHeader(header("<wsse:Security><wsse:UsernameToken>"
				+ "<wsse:Username>jdoe</wsse:Username></wsse:UsernameToken></wsse:Security>")));
	}

	@After
	public void clearContext() {
		// The transport context lives in a thread-bound holder, so without this reset a context
		// set in one test would leak into the next.
		TransportContextHolder.setTransportContext(null);
	}

	@Test
	public void httpServletRequest() {
		// No transport context has been set yet, so the helper yields null rather than throwing.
		assertNull(ServiceUtil.getHttpServletRequest());
		MockHttpServletRequest request = new MockHttpServletRequest();
		TransportContextHolder.setTransportContext(new DefaultTransportContext(
				new HttpServletConnection(request, new MockHttpServletResponse()) {}));
		assertSame(request, ServiceUtil.getHttpServletRequest());
	}

	@Test
	public void dates() throws Exception {
		XMLGregorianCalendar xml = ServiceUtil.convertDate("2001-03-15");
		assertEquals(2001, xml.getYear());
		// XML calendar months are one-based, so the text month 03 reads back as 3.
		assertEquals(3, xml.getMonth());
		assertNull(ServiceUtil.convertDate(null));
		assertNull(ServiceUtil.convertDate(""));

		Calendar cal = Calendar.getInstance();
		cal.setTime(ServiceUtil.convertDateFromXML(xml));
		assertEquals(15, cal.get(Calendar.DAY_OF_MONTH));
		assertEquals(Calendar.MARCH, cal.get(Calendar.MONTH));
		assertEquals(2001, cal.get(Calendar.YEAR));
		// The converted Date equals local midnight of that day, matching GregorianCalendar's
		// default time zone.
		assertEquals(new GregorianCalendar(2001, Calendar.MARCH, 15).getTime(), ServiceUtil.convertDateFromXML(xml));

		XMLGregorianCalendar back = ServiceUtil.convertToXMLDate(
				new GregorianCalendar(1999, Calendar.DECEMBER, 31, 23, 59, 58).getTime());
		// The output has no fractional seconds and no time-zone suffix, so the conversion leaves
		// the zone unset.
		assertEquals("1999-12-31T23:59:58", back.toXMLFormat());
		assertNull(ServiceUtil.convertToXMLDate(null));
	}

	@Test
	public void numbers() {
		assertEquals(Integer.valueOf(42), ServiceUtil.getIntegerValue("42"));
		assertNull(ServiceUtil.getIntegerValue("12a"));
		// 3000000000 exceeds Integer's maximum of 2147483647, so the overflow gives null, while
		// the same text still fits a long below.
		assertNull(ServiceUtil.getIntegerValue("3000000000"));
		assertNull(ServiceUtil.getIntegerValue(null));
		assertEquals(Long.valueOf(3000000000L), ServiceUtil.getLongValue("3000000000"));
		assertNull(ServiceUtil.getLongValue("12a"));
		// Twenty digits exceed Long's maximum of 9223372036854775807, so this input also gives
		// null.
		assertNull(ServiceUtil.getLongValue("99999999999999999999"));
		assertNull(ServiceUtil.getLongValue(null));
		assertTrue(ServiceUtil.isNull(null));
		assertTrue(ServiceUtil.isNull(""));
		// Only null and the empty string count as null; a single space does not.
		assertFalse(ServiceUtil.isNull(" "));
		assertFalse(ServiceUtil.isNull("a"));
	}

	@Test
	public void searchCriteriaInputString() throws Throwable {
		SearchCriteria criteria = new SearchCriteria();
		criteria.setSsn("123456789");
		criteria.setFirstName("Ann");
		criteria.setLastName("Lee");
		// Fields are joined in a fixed order with commas, and unset ones print as the word null.
		assertEquals("123456789,null,Ann,Lee,null", ServiceUtil.getSearchCriteriaInputString(criteria));
		criteria.setDateOfBirth(ServiceUtil.convertDate("1970-01-02T00:00:00"));
		// Once a date of birth is set, it is inserted as an extra third field, so the number of
		// fields depends on the criteria.
		assertEquals("123456789,null,1970-01-02T00:00:00,Ann,Lee,null",
				ServiceUtil.getSearchCriteriaInputString(criteria));
		// A blank ssn is not treated like an unset one, and the helper must throw on it.
		criteria.setSsn(" ");
		try {
			ServiceUtil.getSearchCriteriaInputString(criteria);
			fail("a blank ssn must throw");
		} catch (Exception expected) {
		}
	}
}
