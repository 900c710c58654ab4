/*
 * Holds the string keys, messages and codes that the service layer uses for SOAP faults, input
 * parameters, user id, the success code and the physical address type code.
 */
package gov.va.vba.vadir.bpr.service.util;

public class Ch33Constants {
	
	//SOAP Faults
	public static String FAULT_CODE = "FAULT_CODE";
	public static String FAULT_STRING = "FAULT_STRING";
	
	public static String PERSON_SERVICE_FAULT = "PERSON_SERVICE_FAULT";
	public static String TOO_MANY_ROWS_MESSAGE = "TWO MANY ROWS RETURNED";
	public static String TOE_SERVICE_FAULT = "TOE_SERVICE_FAULT";
	public static String INPUT_PARAMETERS = "INPUT_PARAMETERS";
	public static String USER_ID = "USER_ID";
	
	// Error codes
	public static String SUCCESS_CODE = "200";
	
	// Codes	
	public static String PHYSICAL_ADDRESS_TYPE_CODE = "P";
}
