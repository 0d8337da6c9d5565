// Stand-in for the hosting framework's oracle.jbo.server.TriggerType: the points in a row's life a trigger runs at.
package oracle.jbo.server;

public enum TriggerType {
    Create,
    Modify,
    BeforeInsert,
    AfterInsert,
    BeforeUpdate,
    AfterUpdate,
    BeforeDelete,
    AfterDelete,
    BeforeCommit,
    AfterCommit,
    BeforeRollback,
    AfterRollback
}
