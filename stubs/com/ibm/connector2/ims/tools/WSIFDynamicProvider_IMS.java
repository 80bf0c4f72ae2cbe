package com.ibm.connector2.ims.tools;

import com.ibm.wsif.WSIFDynamicPortFactory;
import com.ibm.wsif.WSIFDynamicProvider;
import com.ibm.wsif.WSIFException;
import com.ibm.wsif.WSIFMessage;
import com.ibm.wsif.WSIFOperation;
import com.ibm.wsif.WSIFPort;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Stand-in for the IMS connector's WSIF provider, with a plain stand-in for IMS itself (class IMS
 * below). The command is the one property of the input part's bean; the reply is set on the one
 * property of a new instance of the class mapped to the output part's type.
 */
public class WSIFDynamicProvider_IMS implements WSIFDynamicProvider {
	
	public WSIFPort createDynamicWSIFPort(WSIFDynamicPortFactory factory, Element address) {
		return new WSIFPort(factory) {
			protected void execute(WSIFOperation operation, WSIFMessage input, WSIFMessage output) throws WSIFException {
				Object request = input.getObjectPart(operation.inputParts.keySet().iterator().next());
				Map.Entry<String, Class> part = operation.outputParts.entrySet().iterator().next();
				Object reply;
				try {
					String command = (String) property(request.getClass()).getReadMethod().invoke(request);
					reply = part.getValue().getConstructor().newInstance();
					property(part.getValue()).getWriteMethod().invoke(reply, IMS.run(command));
				}
				catch (WSIFException exc) {
					throw exc;
				}
				catch (Exception exc) {
					throw new WSIFException("Cannot map the IMS messages of " + operation.name, exc);
				}
				output.setObjectPart(part.getKey(), reply);
			}
		};
	}
	
	private static PropertyDescriptor property(Class type) throws java.beans.IntrospectionException {
		return Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors()[0];
	}
	
	/**
	 * Plain stand-in for IMS: answers an IMS command, a text starting with a slash, and refuses
	 * any other text.
	 */
	static class IMS {
		
		static String run(String command) throws WSIFException {
			if (!command.startsWith("/"))
				throw new WSIFException("IMS refused '" + command + "': not an IMS command");
			return "DFS058I " + command.substring(1).split(" ")[0].toUpperCase(Locale.ROOT) + " COMMAND COMPLETED";
		}
	}
}
