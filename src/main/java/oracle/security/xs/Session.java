/*
 * Holds one database connection, fixed at construction, and hands it back unchanged.
 */
package oracle.security.xs;

import oracle.jdbc.internal.OracleConnection;

public class Session
{
	private final OracleConnection connection;

	public Session(OracleConnection connection)
	{
		this.connection = connection;
	}

	public OracleConnection getConnection()
	{
		return connection;
	}
}
