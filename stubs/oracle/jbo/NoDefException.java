// Stand-in for the hosting framework's oracle.jbo.NoDefException: a definition that cannot be found.
package oracle.jbo;

public class NoDefException extends JboException {
    public NoDefException(String kind, String defName) {
        super(kind + " definition not found: " + defName);
    }
}
