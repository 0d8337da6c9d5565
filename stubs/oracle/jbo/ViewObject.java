// Stand-in for the hosting framework's oracle.jbo.ViewObject: a named view object instance of an application module.
package oracle.jbo;

public interface ViewObject extends RowSet {
    String getName();

    String getDefFullName();

    ApplicationModule getApplicationModule();

    void remove();
}
