/*
 * Maps VADIR data records into PersonService JAXB response objects. transformGetContactInfoOutput
 * builds one ContactInfo from the first record's first address, all its phones and all its emails.
 * transformFindPeopleOutput turns every record into a Person with its aliases and wraps them in
 * SearchResults. Both methods always return a response object. For null or empty input no payload
 * is set on it. Dates pass through ServiceUtil.convertToXMLDate, which turns a null date into a
 * null element.
 */
package gov.va.vba.vadir.bpr.service.output;

import gov.va.schema.person.AddressType;
import gov.va.schema.person.ContactInfo;
import gov.va.schema.person.ContactInfos;
import gov.va.schema.person.Person;
import gov.va.schema.personservice.ArrayOfPerson;
import gov.va.schema.personservice.FindPeopleByCriteriaResponse;
import gov.va.schema.personservice.GetContactInfoResponse;
import gov.va.schema.personservice.SearchResults;
import gov.va.vba.vadir.bpr.service.util.ServiceUtil;
import gov.va.vba.vadir.common.data.Address;
import gov.va.vba.vadir.common.data.EMailAddress;
import gov.va.vba.vadir.common.data.NameAlias;
import gov.va.vba.vadir.common.data.Phone;
import gov.va.vba.vadir.data.VADIRData;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonServiceOutputTransformer {
	private static final Logger logger = LoggerFactory.getLogger("vadir.ws.logger");
	
	/** Transforms the first user's address, phone and email records into a
	 * PersonService contactInfo response by mapping POJO objects to JAXB elements.
	 * The contact info is only attached when at least one record was found.
	 */
	public static GetContactInfoResponse transformGetContactInfoOutput( 
			List<VADIRData> listOfUsers) {
	
		GetContactInfoResponse getContactInfoResponse = new GetContactInfoResponse();
		// Stays null unless a user record exists, and is attached to the response only when
		// contactInfoFound ends up true.
		ContactInfos contactInfoArray = null;
		// Turns true once any address, phone or email is mapped, so a ContactInfo with nothing in
		// it is never attached.
		boolean contactInfoFound = false;
	
		if (listOfUsers!=null && !listOfUsers.isEmpty()) {
			
			// Only the first record is read; any further records in the list are ignored.
			VADIRData user = listOfUsers.get(0);
			contactInfoArray = new ContactInfos();
			List <Address> addressList = user.getAddress();
			ContactInfo contactInfo = new ContactInfo();
			if ( addressList!=null && !addressList.isEmpty() ) {
					
				// Only the first address is mapped; later addresses are dropped.
				Address addr = addressList.get(0);
				
				// VaId is set again inside the phone and email loops, so a user with, say, only
				// emails still gets the id on the ContactInfo.
				contactInfo.setVaId(user.getDodEdiPnId());
				AddressType addrType = new AddressType();
				addrType.setAddressLine1(addr.getAddressLine1());
				addrType.setAddressLine2(addr.getAddressLine2());
				addrType.setCity(addr.getCity());
				addrType.setCountryCode(addr.getCountryCode());
				// XMLGegorian
				addrType.setEffectiveDate(ServiceUtil.convertToXMLDate(addr.getEffectiveDate() ));
				addrType.setState(addr.getState());
				addrType.setZipcode(addr.getZipCode());
				addrType.setZipcodeExtension(addr.getZipCodeExtension());
				contactInfo.setAddress(addrType);
				
				contactInfoFound = true;
			} 
			List <Phone>  phoneList =  user.getPhone();
			// A non-null but empty list adds nothing and leaves contactInfoFound unchanged.
			if (phoneList!=null) {	
				
				for (Phone phone: phoneList){
					
					contactInfo.setVaId(user.getDodEdiPnId());
					gov.va.schema.person.Phone phoneObj= 
						new gov.va.schema.person.Phone();
					phoneObj.setPhoneNumber(phone.getPhoneNumber());
					phoneObj.setPhoneType(phone.getPhoneType());
					contactInfo.getPhone().add(phoneObj);
					
					contactInfoFound = true;
		      	}
			} 
			  
			  List<EMailAddress> emailAddressList = user.getEmailAddress();
			  if (emailAddressList!=null) {
				 
		    		for (EMailAddress emailAddr: emailAddressList){
		    			contactInfo.setVaId(user.getDodEdiPnId());
		    			gov.va.schema.person.Email email = new gov.va.schema.person.Email();
		    			
		    			email.setEmailAddress(emailAddr.getEmailAddress());
		    			email.setEmailAddressPriority(emailAddr.getEmailAddressPriority());
		    			email.setEmailSource(emailAddr.getEmailSource());
		    			contactInfo.getEmail().add(email);
		    			
		    			contactInfoFound = true;
		    		}
			  } 
			  
			  // If at least one of the above conditions have been met
			  // that is matches were found for addr;phone and/or email
			  // associate the contact info with the requested user 
			  if (contactInfoFound) {	  
				  contactInfoArray.getContactInfo().add(contactInfo);
				  getContactInfoResponse.setGetContactInfoReturn(contactInfoArray);
			  } 
		}
		  
		return getContactInfoResponse;
	}

    /** 
      * FindPeopleByCriteria generates a list of users 
      */
    public static FindPeopleByCriteriaResponse transformFindPeopleOutput( 
       	List<VADIRData> listOfUsers) {
       	
       	FindPeopleByCriteriaResponse findPeopleByCriteriaResponse 
       		= new FindPeopleByCriteriaResponse();
        // Left null for empty input, so the response then carries no search results at all.
        ArrayOfPerson arrayOfUsers = null;
                				 
        
        if (listOfUsers!=null && !listOfUsers.isEmpty()) {

        	arrayOfUsers = new ArrayOfPerson();
   
	        for (VADIRData user: listOfUsers){
	        	Person person = new Person();
	        	person.setCadency(user.getCadency());
	        	// Missing birth or death dates map to null elements through convertToXMLDate.
	        	person.setDateOfBirth(ServiceUtil.convertToXMLDate(user.getDateOfBirth()));
	        	person.setDateOfDeath(ServiceUtil.convertToXMLDate(user.getDeathDate()));
	        	person.setDeathInd(user.getDeathIndicator());
	        	person.setFirstName(user.getFirstName());
	        	person.setGender(user.getGender());
	        	person.setLastName(user.getLastName());
	        	person.setMiddleName(user.getMiddleName());
	        	person.setSocialSecurityNumber(user.getSsn());
	        	person.setVaId(user.getDodEdiPnId());
	        	
	        	List<NameAlias> aliasList = user.getAlias();
	        	
	        	// CollectionUtils.isNotEmpty is false for both a null and an empty alias list, so
	        	// both skip the loop.
	        	if (CollectionUtils.isNotEmpty(aliasList)) {
	        		for (NameAlias alias: aliasList){
	        			gov.va.schema.person.Alias personAlias = new gov.va.schema.person.Alias();
	        			personAlias.setFirstName(alias.getFirstName());
	        			personAlias.setLastName(alias.getLastName());
	        			personAlias.setEffectiveDate(ServiceUtil.convertToXMLDate(alias.getEffectiveDate()));
	        			person.getAlias().add(personAlias);
	        		}
	        	}
	        	arrayOfUsers.getPerson().add(person);
	        }
	        
	        SearchResults searchResults = new SearchResults();
	        searchResults.setResults(arrayOfUsers);
	        // The available count is the input list size, which equals the number of Person
	        // entries added above.
	        searchResults.setAvailableCount(listOfUsers.size());
	        findPeopleByCriteriaResponse.setFindPeopleByCriteriaReturn(searchResults);
        }
        
        return findPeopleByCriteriaResponse;
    }
    
}
