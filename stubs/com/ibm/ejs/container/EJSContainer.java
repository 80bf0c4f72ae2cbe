package com.ibm.ejs.container;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.EJBHome;
import javax.ejb.SessionBean;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Stand-in for the application server's EJB container, which is not rebuilt: it holds the bean
 * behind each wrapper and deploys a home in JNDI.
 */
public class EJSContainer {
	private final Map<EJSWrapper, Object> beans = new ConcurrentHashMap<>();
	
	/**
	 * Joins a home wrapper and its home bean to this container and binds the wrapper under jndiName.
	 */
	public void deploy(String jndiName, EJSWrapper homeWrapper, EJSHome homeBean) throws NamingException {
		homeBean.container = this;
		homeBean.home = (EJBHome) homeWrapper;
		join(homeWrapper, homeBean, homeBean.home);
		new InitialContext().rebind(jndiName, homeWrapper);
	}
	
	void join(EJSWrapper wrapper, Object bean, EJBHome home) {
		wrapper.container = this;
		wrapper.home = home;
		beans.put(wrapper, bean);
	}
	
	void remove(EJSWrapper wrapper) throws RemoteException {
		Object bean = beans.remove(wrapper);
		if (bean == null)
			throw new NoSuchObjectException("The object was removed");
		((SessionBean) bean).ejbRemove();
	}
	
	public Object preInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s) throws RemoteException {
		Object bean = beans.get(wrapper);
		if (bean == null)
			throw new NoSuchObjectException("The object was removed");
		return bean;
	}
	
	public void postInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s) throws RemoteException {
		if (s.uncheckedException instanceof RemoteException)
			throw (RemoteException) s.uncheckedException;
		if (s.uncheckedException != null)
			throw new RemoteException("bean method raised unchecked exception", s.uncheckedException);
	}
}
