/*
 * Reads VADIRFrameworkConfig.properties from the classpath once, on the first lookup, and then
 * serves values by key. The loaded Properties object is cached in a static field for all later
 * callers.
 */
package gov.va.vba.vadir.bpr.service.util;

import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PropertyLoader {

	private static final Logger logger = LoggerFactory.getLogger("vadir.ws.logger");
	private static final String CONFIG_FILE = "VADIRFrameworkConfig.properties";
	private static Properties props;
	
	/**
	 * Key to pass to getPropertyValue for the client authentication setting.
	 */
	public static final String CLIENT_AUTHENTICATION = "client.auth.key";
	
	/**
	 * Synchronized so that concurrent first calls load the file only once. A key that is not in
	 * the file returns null.
	 */
	public static synchronized String getPropertyValue( String name )  {
		if ( props == null )
			loadProperties();

		return props.getProperty(name);
	}

	private static void loadProperties() {

		InputStream stream = null;
		try {
			stream = PropertyLoader.class.getClassLoader()
			.getResourceAsStream( CONFIG_FILE );
			// Created before loading, so when the resource is absent props is an empty Properties
			// object and later lookups return null without retrying the load.
			props = new Properties();
			if ( stream != null )
				props.load(stream);
		} catch (Exception e) {
			logger.error("****Exception in Load Property() : " + e.getMessage());
		} finally {
			try {
				if ( stream != null )
					stream.close();
			} catch (Exception ex) {
			}
		}
	}
	
	
}
