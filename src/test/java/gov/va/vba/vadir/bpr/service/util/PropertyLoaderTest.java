/*
 * Reads from the shipped settings: a known key returns its configured value, and an unknown key
 * returns null instead of throwing.
 */
package gov.va.vba.vadir.bpr.service.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class PropertyLoaderTest {

	@Test
	public void readsShippedSettings() {
		assertEquals("CHANGE_ME", PropertyLoader.getPropertyValue(PropertyLoader.CLIENT_AUTHENTICATION));
		assertNull(PropertyLoader.getPropertyValue("no.such.key"));
	}
}
