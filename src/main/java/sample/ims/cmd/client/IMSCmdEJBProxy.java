package sample.ims.cmd.client;

import com.ibm.wsdl.extensions.ejb.EJBExtensionRegistry;
import com.ibm.wsdl.extensions.format.FormatExtensionRegistry;
import com.ibm.wsdl.xml.WSDLReader;
import com.ibm.wsif.WSIFDynamicPortFactory;
import com.ibm.wsif.WSIFMessage;
import com.ibm.wsif.util.WSIFDefaultMessage;

import javax.wsdl.QName;

/**
 * This Class holds utility methods to programmatically access and invoke
 * services provided by the IMSCmdEJB enterprise bean here.
 */
public class IMSCmdEJBProxy {
	//---------- Fields --------------------------------------
	/**
	 * The port is initialy null and is only set through setPort.
	 * Be aware, this port may be incorrectly configured.
	 */
	private com.ibm.wsif.WSIFPort port;
	
	/**
	 * The PortFactory is initialy null and falls back to the static factory upon the
	 * first execute invocation.
	 * Be aware, this port factory may be incorrectly configured to support this proxy. 
	 */
	private com.ibm.wsif.WSIFDynamicPortFactory portFactory;
	
	/**
	 * Default port factory as static field. Initialy null and created by the
	 * first constructor call.
	 */
	private static com.ibm.wsif.WSIFDynamicPortFactory staticPortFactory = null;
	
	/** cached Class objects */
	static Class outmsgClass;
	/**
	 * The two Class fields are filled once on first lookup and then reused, so later constructor
	 * calls skip Class.forName.
	 */
	static Class inmsgClass;
	
	//---------- Methods -------------------------------------
	/**
	 * Retrieves the port set for this proxy.
	 * Be aware, this port may be incorrectly configured.
	 * @return com.ibm.wsif.WSIFPort
	 * @see com.ibm.wsif.WSIFPort
	 */
	public com.ibm.wsif.WSIFPort getPort() {
		return port;
	}
	
	/**
	 * Sets the port to be used for service invocations.
	 * @return void
	 * @param newPort com.ibm.wsif.WSIFPort
	 * @see com.ibm.wsif.WSIFPort
	 */
	public void setPort(com.ibm.wsif.WSIFPort newPort) {
		port = newPort;
	}
	
	/**
	 * Retrieves the port factory.
	 * @return com.ibm.wsif.WSIFDynamicPortFactory
	 * @see com.ibm.wsif.WSIFDynamicPortFactory
	 */
	public com.ibm.wsif.WSIFDynamicPortFactory getPortFactory() {
		return portFactory;
	}
	
	/**
	 * Sets the port factory to be used for dynamically locating ports.
	 * @return void
	 * @param newPortFactory com.ibm.wsif.WSIFDynamicPortFactory
	 * @see com.ibm.wsif.WSIFDynamicPortFactory
	 */
	public void setPortFactory(com.ibm.wsif.WSIFDynamicPortFactory newPortFactory) {
		portFactory = newPortFactory;
	}
	
	/**
	 * @return sample.ims.imscmd.OUTMSG
	 * @param argINMSGPart sample.ims.imscmd.INMSG
	 */
	public sample.ims.imscmd.OUTMSG runIMSCmd(sample.ims.imscmd.INMSG argINMSGPart) throws com.ibm.wsif.WSIFException {
		// The part name "INMSGPart" has to match the input part name that execute copies into the
		// operation's input message.
		WSIFMessage inputMessage = new WSIFDefaultMessage();
		inputMessage.setObjectPart("INMSGPart", argINMSGPart);
		
		// The operation, input and output names must match those in the port type loaded from the
		// WSDL, or createOperation cannot resolve them.
		WSIFMessage outputMessage =
			execute(
				"runIMSCmd",
				"runIMSCmdRequest",
				"runIMSCmdResponse",
				inputMessage);
		
		// The cast assumes the response carries an "OUTMSGPart" of type OUTMSG, which the OUTMSG
		// type mapping registered in the constructor provides.
		return
			(sample.ims.imscmd.OUTMSG) outputMessage.getObjectPart("OUTMSGPart");
		
	}
	
	/**
	 * Initializes this proxy.
	 * During initialization a <code>WSIFDynamicProvider_EJB</code> is registered to
	 * support ejb invocations.
	 * Furthermore initialises this proxy the default port factory (<code>staticPortFactory</code>)
	 * from the service file located in the classpath
	 * and registers the matching QName to <code>Class</code> mappings.
	 */
	public IMSCmdEJBProxy() throws com.ibm.wsif.WSIFException {
		// The provider and extension registries are registered on every construction, but the
		// static factory is built only by the first one.
		super();
		
		// Add format extension registry
		WSIFDynamicPortFactory.addExtensionRegistry(new FormatExtensionRegistry());
		
		// Add the dynamic provider to support 'http://schemas.xmlsoap.org/wsdl/ejb/' extensions
		com.ibm.wsif.WSIFDynamicPortFactory.setDynamicWSIFProvider(
			"http://schemas.xmlsoap.org/wsdl/ejb/",
			new com.ibm.wsif.providers.ejb.WSIFDynamicProvider_EJB());
		
		// Make sure the EJB extension registry is install
		WSIFDynamicPortFactory.addExtensionRegistry(new EJBExtensionRegistry());
		
		// The staticPortFactory is the default factory for this proxy
		if (staticPortFactory == null)
		{
			// The WSDL path is resolved through this class's class loader, so the file has to be
			// on the same classpath as the proxy.
			String path = null;
			
			WSDLReader.setVerbose(false);
			
			// Set the service file name (relative to the classpath)
			path = "sample/ims/imscmd/IMSCmdIMSServiceEJB.wsdl";
			
			
			// Creates and initializes the staticFactory
			staticPortFactory = 
				new com.ibm.wsif.WSIFDynamicPortFactory(
					path,                           // portFactoryDocumentPath
					getClass().getClassLoader(),    // portFactoryClassLoader
					"http://imscmd.ims.sample", // portFactoryTNS
					"IMSCmdService",          // portFactoryServiceName
					"http://imscmd.ims.sample",   // portTypeNameTNS
					"IMSCmd");              // portTypeNamePortTypeName
			
			// This check returns early, before the type mappings, if the factory is null.
			if (staticPortFactory == null)
				// No factory, no type mappings to register
				return;
				
			// RegisterClass object and QName relations, which are configured by type mappings
			QName name = null;
			Class clazz = null;
			
			// Register complex type 'OUTMSG' by qualified name
			name = new QName("http://imscmd.ims.sample", "OUTMSG");
			// A ClassNotFoundException becomes NoClassDefFoundError, so a missing OUTMSG or INMSG
			// class is an Error that the constructor's WSIFException clause does not declare.
			if ((clazz = outmsgClass) == null)
			{
				try {
					clazz = Class.forName("sample.ims.imscmd.OUTMSG");
				}
				catch (ClassNotFoundException cnfExc) {
					throw new java.lang.NoClassDefFoundError(cnfExc.getMessage());
				}
				
				outmsgClass = clazz;
			}
			// Without this mapping the factory cannot turn the OUTMSG complex type into a Java
			// object, and the cast in runIMSCmd fails.
			staticPortFactory.mapType(name,clazz);
			
			// Register complex type 'INMSG' by qualified name
			name = new QName("http://imscmd.ims.sample", "INMSG");
			if ((clazz = inmsgClass) == null)
			{
				try {
					clazz = Class.forName("sample.ims.imscmd.INMSG");
				}
				catch (ClassNotFoundException cnfExc) {
					throw new java.lang.NoClassDefFoundError(cnfExc.getMessage());
				}
				
				inmsgClass = clazz;
			}
			staticPortFactory.mapType(name,clazz);
			
		}
		
	}
	
	/**
	 * This method instantiates a IMSCmdEJBProxy.
	 */
	public static void main(String[] args) {
		try {
			// The instance is discarded; this only checks that the factory and type mappings
			// initialise without an exception.
			new IMSCmdEJBProxy();
		}
		catch (Exception exc) {
			exc.printStackTrace();
		}
		
	}
	
	/**
	 * Executes an operation within this proxy. If a port was previously set, this port 
	 * will be used during execution. If the port currently has a null value, the port
	 * factory will be used to load a port for use during this invocation. After the invocation
	 * of the operation, if the port currently has a null value, the port is closed.
	 * @return com.ibm.wsif.WSIFMessage A filled outgoing message
	 * @param operationName java.lang.String The operation name that will be used for lookup the
	 *                    operation in the matching port type.
	 * @param inputName java.lang.String
	 * @param outputName java.lang.String The input or output name that will be used for lookup the
	 *                    message definition of the input or output respectively.
	 * @param aMessage com.ibm.wsif.WSIFMessage The incoming message to be mapped.
	 * @see com.ibm.wsif.WSIFMessage
	 */
	public com.ibm.wsif.WSIFMessage execute(
		String operationName,
		String inputName,
		String outputName,
		com.ibm.wsif.WSIFMessage aMessage)
		throws com.ibm.wsif.WSIFException {
		// An explicitly set port is reused and left open; a port taken from the factory is used
		// for one call and then closed.
		com.ibm.wsif.WSIFPort myPort = null;
		if (this.port == null) {
			// The first call without a factory takes the shared static one and keeps it in this
			// instance for later calls.
			if (portFactory == null)
				portFactory = staticPortFactory;
			// The static factory is null until a constructor has built it, so this check can fail.
			if (portFactory == null)
				throw new com.ibm.wsif.WSIFException("Failed to resolve WSIFPortFactory.");
			else
				myPort = portFactory.getPort();
		}
		else
			myPort = port;
			
		WSIFMessage outputMessage;
		try {
			com.ibm.wsif.WSIFOperation operation =
				myPort.createOperation(operationName, inputName, outputName);
			WSIFMessage inputMessage = operation.createInputMessage();
			String partName;
			// Each part of the caller's message is copied by name, so part names must match the
			// operation's input message definition.
			for (java.util.Iterator iterator = aMessage.getPartNames(); iterator.hasNext();) {
				partName = (String) iterator.next();
				inputMessage.setObjectPart(
					partName,
					aMessage.getObjectPart(partName));
			}
			outputMessage = operation.createOutputMessage();
		
			// The null third argument passes no fault message.
			operation.executeRequestResponseOperation(inputMessage, outputMessage, null);
		}
		finally {
			if (port == null)
				myPort.close();
		}
			
		return outputMessage;
		
	}
}
