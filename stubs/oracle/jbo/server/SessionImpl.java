// Stand-in for the hosting framework's session: the user session an application module is prepared with.
package oracle.jbo.server;

import oracle.jbo.Session;

/**
 * A session of one user; the project's code reads nothing from it.
 */
public class SessionImpl implements Session {
}
