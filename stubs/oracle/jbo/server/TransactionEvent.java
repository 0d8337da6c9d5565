// Stand-in for the hosting framework's oracle.jbo.server.TransactionEvent: the transaction a post or commit belongs to.
package oracle.jbo.server;

public class TransactionEvent {
    private final DBTransaction transaction;

    public TransactionEvent(DBTransaction transaction) {
        this.transaction = transaction;
    }

    public DBTransaction getTransaction() {
        return transaction;
    }
}
