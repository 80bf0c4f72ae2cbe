package com.ibm.wsdl.extensions.physicalrep;

/**
 * Stand-in for the WSDL physicalrep extension registry: only constructed and registered.
 */
public class PhysicalRepExtensionRegistry extends javax.wsdl.extensions.ExtensionRegistry {
}
