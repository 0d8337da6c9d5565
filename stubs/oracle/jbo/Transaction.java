// Stand-in for the hosting framework's oracle.jbo.Transaction: commits or rolls back pending changes.
package oracle.jbo;

public interface Transaction {
    void commit();

    void rollback();
}
