package oracle.adfinternal.businesseditor.restapi.model;

import oracle.javatools.annotations.Restricted;

/**
 * Lifecycle order: lock before the post, execute, then commit on success or rollback on failure.
 */
@Restricted
public interface Command {
    /**
     * Execute method of the command.
     */
    void execute();
    
    /**
     * Called after the post is successful, so the command can free up resources or clean state.
     */
    void commit(); 
    
    /**
     * Called after the post fails, so the command can undo any state changes it has made.
     */    
    void rollback();
    
    /**
     * Called before a post, when after creating a command, so a resource may be locked if the resource impl 
     * supports locking.
     */
    void lock();
}
