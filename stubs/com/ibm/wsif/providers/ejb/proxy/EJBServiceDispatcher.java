package com.ibm.wsif.providers.ejb.proxy;

import com.ibm.wsif.WSIFDynamicPortFactory;
import com.ibm.wsif.WSIFDynamicProvider;
import com.ibm.wsif.WSIFException;
import com.ibm.wsif.WSIFMessage;
import com.ibm.wsif.WSIFOperation;
import com.ibm.wsif.WSIFPort;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.QName;

/**
 * Stand-in for the WSIF EJB service dispatcher, the base of a bean that runs its operations through
 * the bindings of a service file: it keeps what the bean registers and runs an operation through
 * a port factory on that file.
 */
public class EJBServiceDispatcher {
	private final Map<QName, Class> typeMappings = new LinkedHashMap<>();
	private String serviceFile;
	private String serviceTNS, serviceName, portTypeTNS, portTypeName;
	
	public void addProvider(String namespace, WSIFDynamicProvider provider) {
		WSIFDynamicPortFactory.setDynamicWSIFProvider(namespace, provider);
	}
	
	public void addExtensionRegistry(javax.wsdl.extensions.ExtensionRegistry registry) {
		WSIFDynamicPortFactory.addExtensionRegistry(registry);
	}
	
	public void addTypeMapping(QName name, Class clazz) {
		typeMappings.put(name, clazz);
	}
	
	public void addServiceFile(String path) {
		serviceFile = path;
	}
	
	public void setServiceName(String namespace, String name) {
		serviceTNS = namespace;
		serviceName = name;
	}
	
	public void setPortTypeName(String namespace, String name) {
		portTypeTNS = namespace;
		portTypeName = name;
	}
	
	public WSIFMessage execute(String operationName, String inputName, String outputName, WSIFMessage aMessage) throws WSIFException {
		WSIFDynamicPortFactory factory = new WSIFDynamicPortFactory(
			serviceFile, getClass().getClassLoader(), serviceTNS, serviceName, portTypeTNS, portTypeName);
		typeMappings.forEach(factory::mapType);
		WSIFPort port = factory.getPort();
		try {
			WSIFOperation operation = port.createOperation(operationName, inputName, outputName);
			WSIFMessage inputMessage = operation.createInputMessage();
			for (Iterator names = aMessage.getPartNames(); names.hasNext();) {
				String partName = (String) names.next();
				inputMessage.setObjectPart(partName, aMessage.getObjectPart(partName));
			}
			WSIFMessage outputMessage = operation.createOutputMessage();
			operation.executeRequestResponseOperation(inputMessage, outputMessage, null);
			return outputMessage;
		}
		finally {
			port.close();
		}
	}
}
