package javax.wsdl;

/**
 * Stand-in for the JWSDL QName: a qualified name of a WSDL definition.
 */
public class QName extends javax.xml.namespace.QName {
	
	public QName(String namespaceURI, String localPart) {
		super(namespaceURI, localPart);
	}
}
