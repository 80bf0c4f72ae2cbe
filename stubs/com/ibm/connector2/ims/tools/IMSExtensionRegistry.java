package com.ibm.connector2.ims.tools;

/**
 * Stand-in for the WSDL IMS extension registry: only constructed and registered.
 */
public class IMSExtensionRegistry extends javax.wsdl.extensions.ExtensionRegistry {
}
