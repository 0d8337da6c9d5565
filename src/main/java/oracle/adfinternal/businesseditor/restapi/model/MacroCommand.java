/*
 * Composite Command that keeps an ordered list of sub commands and forwards each lifecycle call
 * (execute, lock, commit, rollback) to each of them in insertion order. Each forwarding method
 * wraps the whole pass, and each sub command, in nested FINER logging activities that are ended in
 * finally blocks, so the activity stack stays balanced even when a sub command throws. An
 * exception stops the pass, so later sub commands are not called. Subclasses must supply the
 * before and after execute notifications.
 */
package oracle.adfinternal.businesseditor.restapi.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.adf.businesseditor.model.OperationContext;
import oracle.adfinternal.businesseditor.restapi.logging.RESTBusinessEditorLogger;
import oracle.jbo.server.ProgrammaticEntityImpl;

public abstract class MacroCommand implements Command {
    
    /**
     * List order is the order of every forwarded call. Adding the same command twice makes it run
     * twice. A null entry is accepted here but throws NullPointerException at the first forwarded
     * call, when getClass() is invoked on it.
     */
    private List<Command> commands = new ArrayList<Command>();
    
    public MacroCommand() {
        super();
    }

    public void add(Command command) {
        this.commands.add(command);
    }

    /**
     * Invokes execute on each sub Command.
     */
    @Override
    public void execute() {
        // The outer activity is begun before the try, so it is ended only if this begin call
        // returned normally. With an empty list it is still begun and ended, with no sub calls.
        RESTBusinessEditorLogger.beginActivity(Level.FINER,
                                           "Invoke execute commands for " + getClass().getSimpleName());
        try {
            for (Command command : commands) {
                RESTBusinessEditorLogger.beginActivity(Level.FINER, 
                                                   "Invoke execute for " + command.getClass().getSimpleName());
                try {
                    command.execute();
                } finally {
                    // Ends the inner activity even when execute throws; the exception then passes
                    // through the outer finally, which ends the outer activity, and the remaining
                    // commands are skipped.
                    RESTBusinessEditorLogger.endCurrentActivity();
                }
            }
        } finally {
            RESTBusinessEditorLogger.endCurrentActivity();
        }
    }


    /**
     * Abstract hooks around execution of the given entity; the forwarding methods here never call
     * them.
     */
    public abstract void notifyBeforeExecute(ProgrammaticEntityImpl impl);
    public abstract void notifyAfterExecute(ProgrammaticEntityImpl impl);

    /**
     * Called when all the commands have completed successfully so any sub command can free up resources
     * or clean state.
     */    
    @Override
    public void commit() {
        // The activity labels mention setPostedToDB, while the call made on each sub command is
        // commit().
        RESTBusinessEditorLogger.beginActivity(Level.FINER, 
                                           "Calling setPostedToDB commands for " + getClass().getSimpleName());
        try {
            for (Command command : commands) {
                RESTBusinessEditorLogger.beginActivity(Level.FINER, 
                                                   "Invoke setPostedToDB for " + command.getClass().getSimpleName());
                try {
                    command.commit();
                } finally {
                    RESTBusinessEditorLogger.endCurrentActivity();
                }
            }
        } finally {
            RESTBusinessEditorLogger.endCurrentActivity();
        }
    }

    /**
     * Called before the post when after creating a command, so a resource may be locked if the 
     * resource impl supports locking.
     */
    @Override
    public void lock() {
        RESTBusinessEditorLogger.beginActivity(Level.FINER, 
                                           "Calling beforeCommit commands for " + getClass().getSimpleName());
        try {
            for (Command command : commands) {
                RESTBusinessEditorLogger.beginActivity(Level.FINER, 
                                                   "Invoke beforeCommit for " + command.getClass().getSimpleName());
                try {
                    command.lock();
                } finally {
                    RESTBusinessEditorLogger.endCurrentActivity();
                }
            }
        } finally {
            RESTBusinessEditorLogger.endCurrentActivity();
        }
    }
    
    /**
     * Called after the post fails, so the sub commands can undo any state changes they have made.
     */    
    @Override
    public void rollback() {
        RESTBusinessEditorLogger.beginActivity(Level.FINER, 
                                           "Calling afterCommit commands for " + getClass().getSimpleName());
        try {
            for (Command command : commands) {
                RESTBusinessEditorLogger.beginActivity(Level.FINER, 
                                                   "Invoke afterCommit for " + command.getClass().getSimpleName());
                try {
                    command.rollback();
                } finally {
                    RESTBusinessEditorLogger.endCurrentActivity();
                }
            }
        } finally {
            RESTBusinessEditorLogger.endCurrentActivity();
        }
    }

    /**
     * Returns null here, so callers get no context unless a subclass overrides this method.
     */
    public OperationContext getOperationContext() {
        return null;
    }

    /**
     * Returns a new, empty map on every call and ignores retAttrNames.
     */
    public Map<String, Object> getPostDataProviderMap(ArrayList retAttrNames) {
        return new HashMap();
    }
    
   
}
