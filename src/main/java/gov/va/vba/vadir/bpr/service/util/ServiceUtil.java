/*
 * Static helpers for the web service layer. It fetches the current HTTP request from the Spring-WS
 * transport context, builds a comma-separated string from search criteria, and pulls the
 * WS-Security user name out of a SOAP header. It also converts between strings, Dates and
 * XMLGregorianCalendar, and parses numbers leniently, returning null on failure. The methods share
 * no state besides the logger.
 */
package gov.va.vba.vadir.bpr.service.util;

import com.sun.org.apache.xerces.internal.jaxp.datatype.XMLGregorianCalendarImpl;

import gov.va.schema.personservice.SearchCriteria;

import java.util.Calendar;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.soap.SOAPHeader;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.ws.transport.context.TransportContext;
import org.springframework.ws.transport.context.TransportContextHolder;
import org.springframework.ws.transport.http.HttpServletConnection;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServiceUtil {
	private static final Logger logger = LoggerFactory.getLogger("vadir.ws.logger");

	// Using Spring-WS framework to retrieve the request object
	public static HttpServletRequest getHttpServletRequest() {
		TransportContext context = TransportContextHolder.getTransportContext();
		if ( null != context ) { 
			// The cast expects the request to have arrived over the servlet HTTP transport; any
			// other connection type throws ClassCastException.
			HttpServletConnection connection = (HttpServletConnection)context.getConnection();
			return connection.getHttpServletRequest();
		} else {
			// Null when no Spring-WS transport context is bound to the current thread.
			return null;
		}
	}

	/**
	 * Example: SSN S, DOB D, first name F and last name L give "S,null,D,F,L,null"; without a DOB
	 * the result is "S,null,F,L,null". Null names are appended as the text "null".
	 */
	public static String getSearchCriteriaInputString(SearchCriteria searchInput)throws Throwable   {
		try {
			StringBuffer inputParams = new StringBuffer();
			//empty check for ssn - required field
			if ( StringUtils.isNotBlank( searchInput.getSsn() ) ) {
				inputParams.append(searchInput.getSsn());
				inputParams.append(",");
				inputParams.append("null");
				if ( searchInput.getDateOfBirth() != null ) {
					inputParams.append(",");
					//XMLGregorian
					inputParams.append( searchInput.getDateOfBirth().toXMLFormat() );
				}
				inputParams.append(",");
				inputParams.append(searchInput.getFirstName());
            	inputParams.append(",");
            	inputParams.append(searchInput.getLastName());
            	inputParams.append(",");
            	inputParams.append("null");
            	
            	return inputParams.toString();
			} else {
				// A null or blank SSN rejects the whole request, whatever other fields are set.
				throw new Exception("Please pass valid combination of input parameters");
			}
		}catch(Throwable ex){
			throw ex;
		}
	}


	//Extract user name from request headers
	public static String getUserNameFromHeader(SOAPHeader header) {

		Node n = null;
		String userId = "";
		try {
			NodeList nl = header.getChildNodes();

			if(nl.getLength()>0)
			{
				// Each level walks every child from the first; text nodes have no local name and
				// are passed over. Names match by local name, ignoring case and namespace. Returns ""
				// when no Username is found or on any exception.
				n = nl.item(0);

				while(n!=null)
				{
					// Descends into the first element whose local name is Security, then into
					// UsernameToken, then reads Username. Example: Security > UsernameToken >
					// Username "u" yields "u".
					if(n.getLocalName()!=null && n.getLocalName().equalsIgnoreCase("Security"))
					{
						//security
						nl = n.getChildNodes();

						if(nl.getLength()>0)
						{
							n = nl.item(0);

							while(n!=null)
							{						
								if(n.getLocalName()!=null && n.getLocalName().equalsIgnoreCase("UsernameToken"))
								{
									//username token
									nl = n.getChildNodes();

									if(nl.getLength()>0)
									{
										n = nl.item(0);

										while(n!=null)
										{						
											if(n.getLocalName()!=null && n.getLocalName().equalsIgnoreCase("Username"))
											{
												//username
												userId = n.getTextContent();
												break;
											}

											if(n.getNextSibling()==null)
												break;

											n = n.getNextSibling();
										}
									}
									// Stops after the first UsernameToken, even when it holds no
									// Username.
									break;
								}

								if(n.getNextSibling()==null)
									break;

								n = n.getNextSibling();
							}

						}
						// Only the first Security element is searched; the walk ends here even if
						// nothing was found.
						break;
					}

					if(n.getNextSibling()==null)
						break;

					n = n.getNextSibling();
				}
			}

		} catch (Exception e) {
			// a malformed header yields an empty user name
		}
		return userId;
	}


	/**
	 * Null or "" returns null. Otherwise the string is parsed in XML lexical form, for example
	 * "2010-05-01" becomes a date-only calendar; text that does not parse makes
	 * newXMLGregorianCalendar throw IllegalArgumentException.
	 */
	public static XMLGregorianCalendar convertDate( String date ) throws Exception {
		DatatypeFactory dtf = null;
		if (date == null) {
			return null;
		}
		try {
			logger.debug("**** Date in convertDate() : " + date);
			dtf = DatatypeFactory.newInstance();

		} catch (Exception e) {
			logger.error("***** Exception in convertDate() : " + e.getMessage());
		}
		return (StringUtils.isNotEmpty(date)) ? dtf.newXMLGregorianCalendar(date) : null;
	}

	/**
	 * Keeps only year, month and day; clear() zeroes the time fields, in the default time zone.
	 * The XML month is 1-based and the Calendar month 0-based, so May (5) becomes 4.
	 */
	public static Date convertDateFromXML (XMLGregorianCalendar xmlDate) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
        cal.set(Calendar.DAY_OF_MONTH, xmlDate.getDay());
        cal.set(Calendar.MONTH, xmlDate.getMonth() - 1);
        cal.set(Calendar.YEAR, xmlDate.getYear());
        return new Date(cal.getTimeInMillis());
	}
	
	/**
	 * Reads the fields in the default time zone. For example, a Date at 14:30:05 local time on 1
	 * May 2010 becomes 2010-05-01T14:30:05, with no milliseconds or time zone set.
	 */
	public static XMLGregorianCalendar convertToXMLDate( Date date) {
		if (date==null) {
			return null;
		}
		
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(date.getTime());
		return XMLGregorianCalendarImpl.createDateTime(
				cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE),
				cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
	}
	
	/**
	 * Returns null for null input or for text that does not parse; "12" gives 12, but " 12" gives
	 * null because valueOf does not trim.
	 */
	public static Integer getIntegerValue(String str){
		Integer value = null;
		try {
			if(str!=null){
				value = Integer.valueOf(str);
			}
		} catch(NumberFormatException e) {
			value = null;
		}
		return value;
	}
	
	/**
	 * Same rules as getIntegerValue; a value outside the long range also yields null through
	 * NumberFormatException.
	 */
	public static Long getLongValue(String str){
		Long value = null;
		try {
			if(str!=null){
				value =  Long.valueOf(str);
			}
		} catch(NumberFormatException e) {
			value = null;
		}
		return value;
	}
	
	/**
	 * True only for null or an empty string; whitespace such as "  " counts as not null.
	 */
	public static boolean isNull(String attr) {
		if(attr==null || attr.equals("")) {
			return true;
		}
		
		return false;
		
	}
}
