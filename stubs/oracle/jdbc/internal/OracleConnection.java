// Stands in for the JDBC driver's connection type.
package oracle.jdbc.internal;

public interface OracleConnection
{
}
