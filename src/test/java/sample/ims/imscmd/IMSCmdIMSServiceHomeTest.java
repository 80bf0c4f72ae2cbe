/*
 * Drives the deployed home and a session object directly through JNDI, without WSIF. It covers a
 * command, the metadata and handles, identity, and the ways a session object can and cannot be
 * removed.
 */
package sample.ims.imscmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;

import org.junit.Test;

import sample.ims.cmd.client.IMSCmdEJBExample;

public class IMSCmdIMSServiceHomeTest {
	
	@Test
	public void homeCallsOnTheDeployedHome() throws Exception {
		IMSCmdEJBExample.deploy();
		IMSCmdIMSServiceHome home = (IMSCmdIMSServiceHome) new InitialContext().lookup(IMSCmdEJBExample.JNDI_NAME);
		IMSCmdIMSService session = home.create();
		INMSG inmsg = new INMSG();
		inmsg.setCommand("/STOP REGION 7");
		// STOP is the first word after the slash, upper-cased.
		assertEquals("DFS058I STOP COMMAND COMPLETED", session.runIMSCmd(inmsg).getReply());
		
		EJBMetaData metaData = home.getEJBMetaData();
		// In EJSHome the home interface is the home class's interface that extends EJBHome, and
		// the remote interface is the return type of its create method.
		assertSame(IMSCmdIMSServiceHome.class, metaData.getHomeInterfaceClass());
		assertSame(IMSCmdIMSService.class, metaData.getRemoteInterfaceClass());
		assertTrue(metaData.isSession() && metaData.isStatelessSession());
		assertSame(home, metaData.getEJBHome());
		assertSame(home, home.getHomeHandle().getEJBHome());
		
		assertSame(home, session.getEJBHome());
		assertSame(session, session.getHandle().getEJBObject());
		assertTrue(session.isIdentical(session));
		// isIdentical compares references, so a second create gives a different object.
		assertFalse(session.isIdentical(home.create()));
		try {
			session.getPrimaryKey();
			fail("a session object has a primary key");
		}
		catch (RemoteException expected) {
		}
		try {
			home.remove(inmsg);
			fail("a session object was removed by a primary key");
		}
		catch (RemoveException expected) {
		}
		
		// After removal by handle the container no longer holds the bean, so the next call is
		// expected to fail with a RemoteException.
		home.remove(session.getHandle());
		try {
			session.runIMSCmd(inmsg);
			fail("a removed session object ran a command");
		}
		catch (RemoteException expected) {
		}
	}
}
