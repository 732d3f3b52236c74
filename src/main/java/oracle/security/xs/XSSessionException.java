/*
 * Checked exception declaring nothing beyond the implicit no-argument constructor.
 */
package oracle.security.xs;

public class XSSessionException extends Exception
{
}
