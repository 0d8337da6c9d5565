// Stand-in for the hosting framework's oracle.jbo.Session: the user session an application module is prepared for.
package oracle.jbo;

/**
 * The project's code only passes a session on to the module it prepares; it reads nothing from it.
 */
public interface Session {
}
