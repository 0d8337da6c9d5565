/*
 * Contract for the data-provider hooks of a REST entity (post, commit, rollback, lock and
 * after-commit), plus a lookup of the resource's data keyed by attribute enum.
 */
package oracle.adfinternal.businesseditor.restapi.model;

import java.util.ArrayList;
import java.util.Map;

import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Provides access to REST enablement related methods on a EntityObjectImpl
 */
public interface RESTApiEOImplProvider {
    /**
     * BaseRESTApiEntityImpl casts this result to HashMap, so the result must be one for that
     * caller.
     */
    Map<String, Object> postDataProvider(int operationType, ArrayList retAttrNames, Map<String, Object> changedAttributes);
    void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType);
    void rollbackDataProvider();
    void lockDataProvider();
    void afterCommit(TransactionEvent e);
    Map<Enum,Object> getDataProviderForResource();    
}
