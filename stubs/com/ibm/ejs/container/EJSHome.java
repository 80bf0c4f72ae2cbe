package com.ibm.ejs.container;

import java.rmi.RemoteException;
import java.util.Arrays;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Stand-in for the application server's home bean of a stateless session bean: the base of the
 * deployed home bean, behind the home wrapper.
 */
public class EJSHome {
	EJSContainer container;
	EJBHome home;
	
	public EJBMetaData getEJBMetaData() {
		Class homeInterface = Arrays.stream(home.getClass().getInterfaces()).filter(EJBHome.class::isAssignableFrom).findFirst().get();
		Class remoteInterface = Arrays.stream(homeInterface.getMethods()).filter(m -> m.getName().equals("create")).findFirst().get().getReturnType();
		return new EJBMetaData() {
			public EJBHome getEJBHome() {
				return home;
			}
			
			public Class getHomeInterfaceClass() {
				return homeInterface;
			}
			
			public Class getRemoteInterfaceClass() {
				return remoteInterface;
			}
			
			public Class getPrimaryKeyClass() {
				return null;
			}
			
			public boolean isSession() {
				return true;
			}
			
			public boolean isStatelessSession() {
				return true;
			}
		};
	}
	
	public HomeHandle getHomeHandle() {
		EJBHome handleHome = home;
		return () -> handleHome;
	}
	
	public void remove(Object primaryKey) throws RemoveException {
		throw new RemoveException("A session object has no primary key");
	}
	
	public void remove(Handle handle) throws RemoteException, RemoveException {
		handle.getEJBObject().remove();
	}
	
	/**
	 * Puts a new session wrapper and its bean in the container.
	 */
	protected <W extends EJSWrapper> W activate(W wrapper, Object bean) {
		container.join(wrapper, bean, home);
		return wrapper;
	}
}
