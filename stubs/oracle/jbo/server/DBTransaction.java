// Stand-in for the hosting framework's oracle.jbo.server.DBTransaction: the transaction of a root application module.
package oracle.jbo.server;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;

public interface DBTransaction extends Transaction {
    ApplicationModule getRootApplicationModule();
}
