// Stand-in for the hosting framework's oracle.jbo.ApplicationModule: a container of view object instances and a transaction.
package oracle.jbo;

public interface ApplicationModule {
    ViewObject findViewObject(String name);

    ViewObject createViewObject(String name, String viewDefName);

    ViewLink findViewLink(String name);

    Transaction getTransaction();
}
