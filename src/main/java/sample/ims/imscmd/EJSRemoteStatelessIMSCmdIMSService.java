/*
 * Remote wrapper for the stateless IMSCmdIMSService bean: runIMSCmd gets a bean instance from the
 * container's preInvoke, delegates to IMSCmdIMSServiceBean.runIMSCmd, and calls postInvoke in a
 * finally block with the same method index 0 and the same support object, which carries any
 * exception recorded on the way.
 */
package sample.ims.imscmd;

public class EJSRemoteStatelessIMSCmdIMSService extends com.ibm.ejs.container.EJSWrapper implements sample.ims.imscmd.IMSCmdIMSService {
	
	public EJSRemoteStatelessIMSCmdIMSService() throws java.rmi.RemoteException {
		super();
	}
	
	public sample.ims.imscmd.OUTMSG runIMSCmd(sample.ims.imscmd.INMSG argINMSGPart) throws javax.ejb.EJBException, java.rmi.RemoteException {
		sample.ims.imscmd.IMSCmdIMSServiceBean beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		sample.ims.imscmd.OUTMSG _EJS_result = null;
		try {
			beanRef = (sample.ims.imscmd.IMSCmdIMSServiceBean)super.container.preInvoke(this, 0, _EJS_s);
			_EJS_result = beanRef.runIMSCmd(argINMSGPart);
		}
		catch (javax.ejb.EJBException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			// Throwables not caught above, such as runtime errors from the bean, are recorded as
			// unchecked and then surfaced to the caller as a RemoteException with the original as
			// its cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 0, _EJS_s);
		}
		return _EJS_result;
	}
	
}
