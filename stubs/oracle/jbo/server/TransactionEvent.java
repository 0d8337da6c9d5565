// Stand-in for the hosting framework's oracle.jbo.server.TransactionEvent: the event of a post or commit.
package oracle.jbo.server;

/**
 * Handed to an entity's doDML and afterCommit; the project's entities read nothing from it.
 */
public class TransactionEvent {
}
