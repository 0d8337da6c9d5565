package oracle.adfinternal.businesseditor.restapi.model.mds;

import oracle.adfinternal.businesseditor.restapi.i18n.MessageUtil;
import oracle.jbo.JboException;

/**
 * Errors of the metadata repository and its providers, with their messages from the bundle that
 * MessageUtil reads (key: the reporting class's name + "._ERR" + the message key).
 */
public final class MetadataMessages {

    private MetadataMessages() {
    }

    /**
     * Returns a JboException whose message is the bundle's text for the key, with its {n}
     * parameters filled from args.
     */
    public static JboException error(Class<?> reporter, String key, Object... args) {
        // Returns the exception without throwing it. Callers write throw
        // MetadataMessages.error(...) so the branch visibly ends.
        return new JboException(MessageUtil.getLocalizedMessage(reporter, key, args));
    }
}
