package com.ibm.wsdl.extensions.ejb;

/**
 * Stand-in for the WSDL ejb extension registry: only constructed and registered.
 */
public class EJBExtensionRegistry extends javax.wsdl.extensions.ExtensionRegistry {
}
