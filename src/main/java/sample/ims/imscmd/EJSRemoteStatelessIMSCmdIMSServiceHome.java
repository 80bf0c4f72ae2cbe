/*
 * Remote home wrapper that routes the home calls (metadata, home handle, create and both remove
 * forms) through the container to EJSStatelessIMSCmdIMSServiceHomeBean. Each method follows one
 * pattern: preInvoke with a fixed method index returns the home bean, the call is delegated,
 * exceptions are recorded on a fresh EJSDeployedSupport object, and postInvoke with the same index
 * runs in a finally block. The indices run 0 to 4 in declaration order, so each
 * preInvoke/postInvoke pair must keep the same number.
 */
package sample.ims.imscmd;

public class EJSRemoteStatelessIMSCmdIMSServiceHome extends com.ibm.ejs.container.EJSWrapper implements sample.ims.imscmd.IMSCmdIMSServiceHome {
	
	public EJSRemoteStatelessIMSCmdIMSServiceHome() throws java.rmi.RemoteException {
		super();
	}
	
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		sample.ims.imscmd.EJSStatelessIMSCmdIMSServiceHomeBean _EJS_beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		javax.ejb.EJBMetaData _EJS_result = null;
		try {
			_EJS_beanRef = (sample.ims.imscmd.EJSStatelessIMSCmdIMSServiceHomeBean)super.container.preInvoke(this, 0, _EJS_s);
			_EJS_result = _EJS_beanRef.getEJBMetaData();
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			// Anything other than a RemoteException, for example a RuntimeException from the home
			// bean, is recorded as unchecked and wrapped in a RemoteException, so callers only see
			// the declared remote type.
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 0, _EJS_s);
		}
		return _EJS_result;
	}
	
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		sample.ims.imscmd.EJSStatelessIMSCmdIMSServiceHomeBean _EJS_beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		javax.ejb.HomeHandle _EJS_result = null;
		try {
			// Index 1 marks getHomeHandle; the handle comes from the home bean and is not built in
			// this wrapper.
			_EJS_beanRef = (sample.ims.imscmd.EJSStatelessIMSCmdIMSServiceHomeBean)super.container.preInvoke(this, 1, _EJS_s);
			_EJS_result = _EJS_beanRef.getHomeHandle();
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 1, _EJS_s);
		}
		return _EJS_result;
	}
	
	public sample.ims.imscmd.IMSCmdIMSService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		sample.ims.imscmd.EJSStatelessIMSCmdIMSServiceHomeBean _EJS_beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		sample.ims.imscmd.IMSCmdIMSService _EJS_result = null;
		try {
			// Index 2 marks create; the home bean supplies the IMSCmdIMSService remote object
			// returned to the caller.
			_EJS_beanRef = (sample.ims.imscmd.EJSStatelessIMSCmdIMSServiceHomeBean)super.container.preInvoke(this, 2, _EJS_s);
			_EJS_result = _EJS_beanRef.create();
		}
		catch (javax.ejb.CreateException ex) {
			// CreateException is the declared application exception, so it is recorded as checked
			// and rethrown unchanged, while a RemoteException is only recorded.
			_EJS_s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 2, _EJS_s);
		}
		// _EJS_result is still null here if a RemoteException was caught above.
		return _EJS_result;
	}
	
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		sample.ims.imscmd.EJSStatelessIMSCmdIMSServiceHomeBean _EJS_beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			_EJS_beanRef = (sample.ims.imscmd.EJSStatelessIMSCmdIMSServiceHomeBean)super.container.preInvoke(this, 3, _EJS_s);
			_EJS_beanRef.remove(primaryKey);
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (javax.ejb.RemoveException ex) {
			// As in create, RemoveException is recorded as checked and rethrown as is.
			_EJS_s.setCheckedException(ex);
			throw ex;
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 3, _EJS_s);
		}
	}
	
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		sample.ims.imscmd.EJSStatelessIMSCmdIMSServiceHomeBean _EJS_beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			// Index 4 separates this overload from remove(Object), which uses 3; postInvoke below
			// must receive the same 4.
			_EJS_beanRef = (sample.ims.imscmd.EJSStatelessIMSCmdIMSServiceHomeBean)super.container.preInvoke(this, 4, _EJS_s);
			_EJS_beanRef.remove(handle);
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (javax.ejb.RemoveException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 4, _EJS_s);
		}
	}
}
