/*
 * Unchecked exception carrying just a message; callers need not declare it.
 */
package oracle.security.xs;

public class XSRuntimeException extends RuntimeException
{
	public XSRuntimeException(String message)
	{
		super(message);
	}
}
