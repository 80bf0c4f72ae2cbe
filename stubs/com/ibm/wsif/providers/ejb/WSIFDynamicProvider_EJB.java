package com.ibm.wsif.providers.ejb;

import com.ibm.wsif.WSIFDynamicPortFactory;
import com.ibm.wsif.WSIFDynamicProvider;
import com.ibm.wsif.WSIFException;
import com.ibm.wsif.WSIFMessage;
import com.ibm.wsif.WSIFOperation;
import com.ibm.wsif.WSIFPort;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.w3c.dom.Element;

/**
 * Stand-in for the WSIF EJB provider: a port is a session object, created by the home that the
 * jndiName of the port's ejb:address names, and an operation is a method of that object.
 */
public class WSIFDynamicProvider_EJB implements WSIFDynamicProvider {
	
	public WSIFPort createDynamicWSIFPort(WSIFDynamicPortFactory factory, Element address) throws WSIFException {
		String jndiName = address.getAttribute("jndiName");
		Object home;
		try {
			home = new InitialContext().lookup(jndiName);
		}
		catch (NamingException exc) {
			throw new WSIFException("No EJB home bound to " + jndiName, exc);
		}
		EJBObject session = (EJBObject) invoke(home, "create", new Class[0], new Object[0]);
		return new WSIFPort(factory) {
			protected void execute(WSIFOperation operation, WSIFMessage input, WSIFMessage output) throws WSIFException {
				Object result = invoke(
					session,
					operation.name,
					operation.inputParts.values().toArray(new Class[0]),
					operation.inputParts.keySet().stream().map(input::getObjectPart).toArray());
				output.setObjectPart(operation.outputParts.keySet().iterator().next(), result);
			}
			
			public void close() throws WSIFException {
				try {
					session.remove();
				}
				catch (Exception exc) {
					throw new WSIFException("Cannot remove the session object", exc);
				}
			}
		};
	}
	
	private static Object invoke(Object target, String methodName, Class[] types, Object[] args) throws WSIFException {
		try {
			return target.getClass().getMethod(methodName, types).invoke(target, args);
		}
		catch (InvocationTargetException exc) {
			throw new WSIFException(methodName + " failed", exc.getCause());
		}
		catch (ReflectiveOperationException exc) {
			throw new WSIFException("Cannot call " + methodName, exc);
		}
	}
}
