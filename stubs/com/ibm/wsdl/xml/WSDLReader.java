package com.ibm.wsdl.xml;

import com.ibm.wsif.WSIFException;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Stand-in for the WSDL reader: reads a WSDL file from a class loader into a DOM.
 */
public class WSDLReader {
	private static boolean verbose;
	
	public static void setVerbose(boolean newVerbose) {
		verbose = newVerbose;
	}
	
	/**
	 * Gives a namespace-aware DOM document, whereas the WSDL4J reader parses the file into a
	 * Definition.
	 */
	public static Document readWSDL(ClassLoader loader, String path) throws WSIFException {
		if (verbose)
			System.out.println("Reading WSDL file " + path);
		InputStream in = loader.getResourceAsStream(path);
		if (in == null)
			throw new WSIFException("WSDL file not found on the class path: " + path);
		try (in) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(in);
		}
		catch (Exception exc) {
			throw new WSIFException("Cannot read WSDL file " + path, exc);
		}
	}
}
