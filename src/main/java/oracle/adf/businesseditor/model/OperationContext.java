package oracle.adf.businesseditor.model;

/**
 * Context of the operation that a command carries out. A command that has none returns null
 * from its getOperationContext; commands that need one supply their own.
 */
public interface OperationContext {
}
