package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Stand-in for the application server's EJB wrapper: the remote object in front of a bean in its
 * container, with the EJBObject calls of a session object.
 */
public class EJSWrapper {
	protected EJSContainer container;
	EJBHome home;
	
	public EJBHome getEJBHome() {
		return home;
	}
	
	public Object getPrimaryKey() throws RemoteException {
		throw new RemoteException("A session object has no primary key");
	}
	
	public void remove() throws RemoteException, RemoveException {
		container.remove(this);
	}
	
	public Handle getHandle() {
		EJBObject object = (EJBObject) this;
		return () -> object;
	}
	
	public boolean isIdentical(EJBObject object) {
		return object == this;
	}
}
