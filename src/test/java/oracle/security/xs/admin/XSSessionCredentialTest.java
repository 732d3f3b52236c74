/*
 * Checks how XSSessionCredential.getConnection picks a connection: from a session holder in the
 * current Subject's private credentials, failing with XSRuntimeException when the holder or its
 * session is absent, returning null when no Subject is active, and letting a connection given to
 * setConnection take precedence.
 */
package oracle.security.xs.admin;

import static org.junit.Assert.*;

import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

import oracle.jdbc.internal.OracleConnection;
import oracle.security.xs.Session;
import oracle.security.xs.XSRuntimeException;
import oracle.security.xs.XSSessionHolder;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Name order runs setConnectionWinsOverSubject last, after the tests that expect no connection to
 * be set.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class XSSessionCredentialTest
{
	private final OracleConnection connection = new OracleConnection() {};

	private OracleConnection getAs(Session session) throws Exception
	{
		XSSessionHolder holder = new XSSessionHolder();
		holder.setAttachedSession(session);
		Subject subject = new Subject();
		subject.getPrivateCredentials().add(holder);
		// A runtime exception thrown by the action escapes doAs unwrapped, which the
		// expected-exception tests rely on.
		return Subject.doAs(subject, (PrivilegedExceptionAction<OracleConnection>) XSSessionCredential::getConnection);
	}

	@Test
	public void attachedSessionConnectionIsReturned() throws Exception
	{
		assertSame(connection, getAs(new Session(connection)));
	}

	@Test(expected = XSRuntimeException.class)
	public void holderWithoutSessionThrows() throws Exception
	{
		// The holder is present but holds a null session.
		getAs(null);
	}

	@Test(expected = XSRuntimeException.class)
	public void noHolderInSubjectThrows() throws Exception
	{
		Subject.doAs(new Subject(), (PrivilegedExceptionAction<?>) XSSessionCredential::getConnection);
	}

	@Test
	public void noSubjectAndNothingSetGivesNull() throws Exception
	{
		assertNull(XSSessionCredential.getConnection());
	}

	@Test
	public void setConnectionWinsOverSubject() throws Exception
	{
		OracleConnection pinned = new OracleConnection() {};
		XSSessionCredential.setConnection(pinned);
		assertSame(pinned, getAs(new Session(connection)));
	}
}
