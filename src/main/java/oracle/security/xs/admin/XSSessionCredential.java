/*
 * Supplies the database connection for admin operations: a connection stored through setConnection
 * wins once set, otherwise the caller's Subject supplies it through the lightweight session
 * attached to its first session holder credential. The static state is shared by all callers and
 * never cleared.
 */
package oracle.security.xs.admin;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.util.Iterator;

import javax.security.auth.Subject;

import oracle.jdbc.internal.OracleConnection;
import oracle.security.xs.Session;
import oracle.security.xs.XSRuntimeException;
import oracle.security.xs.XSSessionException;
import oracle.security.xs.XSSessionHolder;

public final class XSSessionCredential 
{
	
	private static OracleConnection dbConnection;
	private static boolean isConnectionSet;

	static
	{
		isConnectionSet =false;
	}

	/**
	 * Passing null still marks the connection as set, so getConnection then returns null without
	 * consulting the Subject.
	 */
	protected static void setConnection(OracleConnection connection)
	{
	   
	   	dbConnection = connection;
	   	isConnectionSet = true;
	}
	
	protected static OracleConnection getConnection() throws XSSessionException
	{
		final AccessControlContext xSessionACC = AccessController.getContext();
		final Subject xsSubject = Subject.getSubject(xSessionACC);
		final OracleConnection ret ;
		if(isConnectionSet)
		{
			System.out.println(" return HW connection");
			ret = dbConnection;
		}
		else if (xsSubject != null)
		{
			// only the first session holder of the subject is used
			XSSessionHolder xSessionHolder = null;
			for (Iterator<XSSessionHolder> i = xsSubject.getPrivateCredentials(XSSessionHolder.class)
					.iterator(); i.hasNext();)
			{
				xSessionHolder = i.next();
				break;
			}		
			// A Subject with no XSSessionHolder credential and a holder with no attached session
			// both reach the exception below.
			Session attachedSession = xSessionHolder == null ? null : xSessionHolder.getAttachedSession();
			if (attachedSession == null)
			{
				throw new XSRuntimeException("No lightweight session security context for current operation");
			}
			ret = attachedSession.getConnection();
		}
		else
		{
			// Reached only when setConnection was never called, so dbConnection is still null
			// here.
			ret = dbConnection;
		}
		return ret;		
	} 
	
	
	
}
