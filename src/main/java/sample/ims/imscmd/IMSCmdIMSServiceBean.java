package sample.ims.imscmd;

import com.ibm.wsif.WSIFException;
import com.ibm.wsif.WSIFMessage;

import javax.wsdl.QName;

/**
 * Bean implementation class for Enterprise Bean: IMSCmdIMSService
 */
public class IMSCmdIMSServiceBean extends com.ibm.wsif.providers.ejb.proxy.EJBServiceDispatcher implements javax.ejb.SessionBean {
	private javax.ejb.SessionContext fieldSessionContext;
	/** cached Class objects */
	static Class outmsgClass;
	/**
	 * These classes are shared by all bean instances, so each class is loaded once and reused.
	 */
	static Class inmsgClass;
	/**
	 * getSessionContext
	 */
	public javax.ejb.SessionContext getSessionContext() {
		return fieldSessionContext;
	}
	/**
	 * setSessionContext
	 */
	public void setSessionContext(javax.ejb.SessionContext newSessionContext) {
		fieldSessionContext = newSessionContext;
	}
	/**
	 * ejbActivate
	 */
	public void ejbActivate() {
	}
	/**
	 * ejbPassivate
	 */
	public void ejbPassivate() {
	}
	/**
	 * ejbCreate
	 */
	public void ejbCreate() throws javax.ejb.CreateException {
	}
	/**
	 * ejbRemove
	 */
	public void ejbRemove() {
	}
	/**
	 * This method initializes the dispatcher and invokes the runIMSCmd operation.
	 *
	 */
	public sample.ims.imscmd.OUTMSG runIMSCmd(sample.ims.imscmd.INMSG INMSGPart) throws javax.ejb.EJBException {
	
		try{
		// Registration of the IMS extensions
		this.addProvider("http://schemas.xmlsoap.org/wsdl/ims/", new com.ibm.connector2.ims.tools.WSIFDynamicProvider_IMS());
		// Providers, registries, mappings and the service file are all registered again on every
		// call before execute.
		this.addExtensionRegistry( new com.ibm.wsdl.extensions.physicalrep.PhysicalRepExtensionRegistry());
		this.addExtensionRegistry( new com.ibm.wsdl.extensions.format.FormatExtensionRegistry());
		this.addExtensionRegistry( new com.ibm.connector2.ims.tools.IMSExtensionRegistry());
		
		// Register the QName to Class type mappings
		QName qName = null;
		Class clazz = null;
		
		 qName = new QName("http://imscmd.ims.sample", "OUTMSG");
		 
		if ((clazz = outmsgClass) == null) {
			try {
				clazz = Class.forName("sample.ims.imscmd.OUTMSG");
			}
			catch (ClassNotFoundException cnfExc) {
				// This Error is not a WSIFException, so the catch below does not wrap it.
				throw new java.lang.NoClassDefFoundError(cnfExc.getMessage());
			}

			outmsgClass = clazz;
		}
		 
		// This mapping lets the dispatcher build an OUTMSG from the IMS response; the cast below
		// depends on it.
		this.addTypeMapping(qName, clazz);
		
		qName = new QName("http://imscmd.ims.sample", "INMSG");
		 
		 
		if ((clazz = inmsgClass) == null) {
			try {
				clazz = Class.forName("sample.ims.imscmd.INMSG");
			}
			catch (ClassNotFoundException cnfExc) {
				throw new java.lang.NoClassDefFoundError(cnfExc.getMessage());
			}

			inmsgClass = clazz;
		}
		 
		this.addTypeMapping(qName, clazz);
		
		
		// Register the service file with the bindings
		this.addServiceFile("sample/ims/imscmd/IMSCmdIMS.wsdl");

		// Set the service the serviceName and the implemented portType
		// in the service file after reading the service file
		this.setServiceName("http://imscmd.ims.sample","IMSCmdIMSService");
		// The service and port type names must match the definitions in the service file added
		// above, or the operation cannot be found.
		this.setPortTypeName("http://imscmd.ims.sample", "IMSCmd");
		
        // Invoking the operation
		WSIFMessage aMessage = new com.ibm.wsif.util.WSIFDefaultMessage();
		// The part name must match the input part of "runIMSCmdRequest" in the service file.
		aMessage.setObjectPart("INMSGPart",INMSGPart);
		WSIFMessage outputMessage = this.execute(
		"runIMSCmd",
		"runIMSCmdRequest",
		"runIMSCmdResponse",
		aMessage);
                    // The result is cast on the assumption that the response part is named
                    // "OUTMSGPart" and maps to OUTMSG.
                    return (sample.ims.imscmd.OUTMSG) outputMessage.getObjectPart("OUTMSGPart");
		
		
		}
			catch (WSIFException exc){
				// WSIF errors are passed on wrapped in an EJBException
				throw new javax.ejb.EJBException(exc);
			}
	}
}
