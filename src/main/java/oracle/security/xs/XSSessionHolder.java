/*
 * Mutable slot for one session, which stays null until set.
 */
package oracle.security.xs;

public class XSSessionHolder
{
	private Session attachedSession;

	public Session getAttachedSession()
	{
		return attachedSession;
	}

	public void setAttachedSession(Session session)
	{
		attachedSession = session;
	}
}
