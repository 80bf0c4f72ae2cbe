package com.ibm.wsdl.extensions.format;

/**
 * Stand-in for the WSDL format extension registry: only constructed and registered.
 */
public class FormatExtensionRegistry extends javax.wsdl.extensions.ExtensionRegistry {
}
